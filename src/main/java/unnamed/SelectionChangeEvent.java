/*
 * A change event that passes the source, the new selection and the old one to its parent, in that
 * order.
 */
package unnamed;

/** Tells that the chosen item of a source changed from the old one to the new one. */
public class SelectionChangeEvent extends ChangeEvent {

    public SelectionChangeEvent(Object source, Object newSelection, Object oldSelection) {
        super(source, newSelection, oldSelection);
    }
}
