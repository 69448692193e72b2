/*
 * Declares reading and setting the selected option, plus adding and removing change listeners.
 */
package unnamed;

/** A value that one of a selector's options is selected as. */
public interface SelectableValue {
    Object getSelected();

    void select(Object option);

    void addListener(ChangeListener listener);

    void removeListener(ChangeListener listener);
}
