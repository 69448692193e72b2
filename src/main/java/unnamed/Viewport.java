/*
 * Holds one horizontal offset property, starting at 0.0 with no change callback, that
 * getHorizontalOffset hands out.
 */
package unnamed;

/** The visible part of a section's content: its horizontal offset, which its lanes scroll with. */
public class Viewport {
    private final Widget.Property<Double> horizontalOffset = new Widget.Property<>(0.0, null);

    public Widget.Property<Double> getHorizontalOffset() {
        return horizontalOffset;
    }
}
