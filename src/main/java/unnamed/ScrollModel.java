/*
 * Holds one offset property, starting at 0.0, which scroll bars and views share by reading and
 * setting it.
 */
package unnamed;

/** The scroll position of a scrolled view: its offset, which scroll bars and bound views follow. */
public class ScrollModel {
    private final Widget.Property<Double> offset = new Widget.Property<>(0.0, null);

    public Widget.Property<Double> getOffsetProperty() {
        return offset;
    }
}
