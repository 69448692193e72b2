/*
 * Static factories for a Frame that holds one child inside four insets. Each one ends in the
 * protected constructor, which passes the content and insets unchanged to Frame, and the uniform
 * variants repeat a single value for all four sides.
 */
package unnamed;

/** Holds one child with padding around it. */
public class PaddingBox extends Frame {
    protected PaddingBox(Widget content, int left, int top, int right, int bottom) {
        super(content, left, top, right, bottom);
    }

    public static PaddingBox create(Widget content, int left, int top, int right, int bottom) {
        return new PaddingBox(content, left, top, right, bottom);
    }

    public static PaddingBox createUniform(Widget content, int padding) {
        return create(content, padding, padding, padding, padding);
    }

    public static PaddingBox wrap(Widget content, int left, int top, int right, int bottom) {
        return create(content, left, top, right, bottom);
    }

    public static PaddingBox wrapUniform(Widget content, int padding) {
        return createUniform(content, padding);
    }
}
