/*
 * A property named grid whose attach hook does nothing by default.
 */
package unnamed;

/** The grid field of the value grid settings. */
public class GridModelField extends Property {
    public GridModelField() {
        super("grid", 0);
    }

    /** Called once the field is added to its type. */
    public void onAttach() {
    }
}
