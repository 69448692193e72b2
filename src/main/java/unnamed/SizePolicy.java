/*
 * Two shared, immutable instances that differ only in their stretch factor; applying one sets that
 * stretch on a widget.
 */
package unnamed;

/** How a widget takes space: at its preferred size, or growing into the free space. */
public class SizePolicy {
    /**
     * create, defaultPolicy and preferred all return this instance, with stretch 0; expanding
     * returns the instance with stretch 1.
     */
    private static final SizePolicy PREFERRED = new SizePolicy(0f);
    private static final SizePolicy EXPANDING = new SizePolicy(1f);

    private final float stretch;

    private SizePolicy(float stretch) {
        this.stretch = stretch;
    }

    public static SizePolicy create() {
        return PREFERRED;
    }

    public static SizePolicy defaultPolicy() {
        return PREFERRED;
    }

    public static SizePolicy preferred() {
        return PREFERRED;
    }

    public static SizePolicy expanding() {
        return EXPANDING;
    }

    public void applyTo(Widget widget) {
        // Overwrites any stretch the widget already had.
        widget.setStretch(stretch);
    }
}
