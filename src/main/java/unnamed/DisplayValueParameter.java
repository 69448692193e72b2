/*
 * Lets observers be added to, and removed from, the changes of a parameter's display text.
 */
package unnamed;

/**
 * A parameter whose value is shown as text: an observer hears each change of the text.
 */
public interface DisplayValueParameter {

    void addDisplayObserver(EventListener observer);

    void removeDisplayObserver(EventListener observer);
}
