/*
 * A Frame subclass whose factories pass margins through Frame's content constructor, either one
 * margin for all four sides or four separate ones. wrapWithMargins does the same as the
 * four-argument wrap.
 */
package unnamed;

/** Holds one child with margins around it. */
public class FrameWidget extends Frame {
    protected FrameWidget() {
    }

    protected FrameWidget(Widget content, int left, int top, int right, int bottom) {
        super(content, left, top, right, bottom);
    }

    public static FrameWidget wrap(Widget content, int margin) {
        return new FrameWidget(content, margin, margin, margin, margin);
    }

    public static FrameWidget wrap(Widget content, int left, int top, int right, int bottom) {
        return new FrameWidget(content, left, top, right, bottom);
    }

    public static FrameWidget wrapWithMargins(Widget content, int left, int top, int right, int bottom) {
        return wrap(content, left, top, right, bottom);
    }

    public void setBackgroundPaint(Paint paint) {
        // Forwards to the inherited setBackground; this class does not store the paint itself.
        setBackground(paint);
    }

    /** The style of the frame's border and background. */
    public void setFrameStyle(Object frameStyle) {
        setStyle(frameStyle);
    }
}
