/*
 * A holder that cannot be instantiated; defaultStyle delegates to Style.getDefault.
 */
package unnamed;

/** The styles of the inspectors' fields. */
public final class FieldStyles {
    private FieldStyles() {
    }

    /** The style a field has unless it is given another. */
    public static Style defaultStyle() {
        return Style.getDefault();
    }
}
