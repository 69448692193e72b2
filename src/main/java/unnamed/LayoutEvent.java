/*
 * Holds only the constant name of the layout change event; it cannot be instantiated.
 */
package unnamed;

/** Tells that what a layout shows changed, so it must be laid out again. */
public final class LayoutEvent {
    public static final String CHANGED = "layout_changed";

    private LayoutEvent() {
    }
}
