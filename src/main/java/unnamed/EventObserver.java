/*
 * Declares one untyped callback for each event a model reports.
 */
package unnamed;

/** Hears the events of a model. */
public interface EventObserver {
    void eventOccurred(Object event);
}
