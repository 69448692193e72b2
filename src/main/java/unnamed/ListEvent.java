/*
 * ListView passes a lambda cell that returns the activated item as the source.
 */
package unnamed;

import java.util.EventObject;

/** An action on a cell of a list view; the source is the cell. */
public class ListEvent extends EventObject {
    public ListEvent(ListCell source) {
        super(source);
    }
}
