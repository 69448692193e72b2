/*
 * Factories for a Frame that pads one child. create with a single padding uses it on all four
 * sides, and wrap and withPadding call create with the same arguments.
 */
package unnamed;

/** Holds one child with padding around it. */
public class PaddedBox extends Frame {
    protected PaddedBox(Widget content, int left, int top, int right, int bottom) {
        super(content, left, top, right, bottom);
    }

    public static PaddedBox create(Widget content, int padding) {
        // Padding 8 becomes left 8, top 8, right 8 and bottom 8.
        return create(content, padding, padding, padding, padding);
    }

    public static PaddedBox create(Widget content, int left, int top, int right, int bottom) {
        return new PaddedBox(content, left, top, right, bottom);
    }

    public static PaddedBox wrap(Widget content, int padding) {
        return create(content, padding);
    }

    public static PaddedBox withPadding(Widget content, int left, int top, int right, int bottom) {
        return create(content, left, top, right, bottom);
    }
}
