/*
 * Keeps one content widget inset from each edge by four fixed insets, which the constructor stores
 * and also hands to setMargins so the Cell lays the content out inside them. Every static factory
 * ends in the five-argument wrap, which attaches the content only when it is a Widget. Content set
 * through either setContent is stretched to fill the space inside the margins. The overloads that
 * take a ContentNode or a Background ignore values that are not a Widget or a Paint.
 */
package unnamed;

/**
 * A container that keeps its content inset by a margin on each side; the insets alone also serve
 * as a widget's padding.
 */
public class Padding extends Cell {
    private ShadowConfig shadow;

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private boolean fixedWidth;
    private FrameStyle frame;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The insets become the Cell's margins; the final fields keep the same numbers for getLeft
        // and getRight.
        setMargins(left, top, right, bottom);
    }

    /** The frame drawn around the content. */
    public void setFrame(FrameStyle frame) {
        this.frame = frame;
        // Repaints so the new frame is drawn at once.
        repaint();
    }

    public static Padding none() {
        return new Padding(0, 0, 0, 0);
    }

    public static Padding create(int left, int top, int right, int bottom) {
        return new Padding(left, top, right, bottom);
    }

    /**
     * Wraps the content in a padding with the given insets.
     */
    public static Padding wrap(Object content, int left, int top, int right, int bottom) {
        Padding padding = new Padding(left, top, right, bottom);
        // Content that is not a Widget is dropped: wrap("label", 4) returns a padding with 4-unit
        // margins and no content.
        if (content instanceof Widget) {
            padding.setContent((Widget) content);
        }
        return padding;
    }

    public static Padding wrap(Widget content, int inset) {
        // The cast to Object selects the Object overload; without it the call would resolve to
        // this same method and recurse until the stack overflows.
        return wrap((Object) content, inset);
    }

    public static Padding wrap(Object content, int inset) {
        return wrap(content, inset, inset, inset, inset);
    }

    public static Padding wrapUniform(Object content, int inset) {
        return wrap(content, inset);
    }

    public static Padding around(Object content, int inset) {
        return wrap(content, inset);
    }

    public static Padding around(Object content, int left, int top, int right, int bottom) {
        return wrap(content, left, top, right, bottom);
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    /** The content fills the inside of the margins. */
    @Override
    public void setContent(Widget content) {
        super.setContent(content);
        // A stretch of 1 lets the content take all the room inside the margins; content must not
        // be null, since the call is made on it.
        content.setStretch(1f);
    }

    public void setContent(ContentNode content) {
        Object widget = content;
        // A node that is not a Widget is ignored, and the content set before stays.
        if (widget instanceof Widget) {
            setContent((Widget) widget);
        }
    }

    public void setBackground(Background background) {
        Object paint = background;
        // Only a Paint is applied; any other Background leaves the current background as it was.
        if (paint instanceof Paint) {
            setBackground((Paint) paint);
        }
    }

    public ShadowConfig getShadow() {
        return shadow;
    }

    public void setShadow(ShadowConfig shadow) {
        this.shadow = shadow;
    }

    public void setClipChildren(boolean clip) {
        setClip(clip);
    }

    public void setClipContent(boolean clip) {
        setClip(clip);
    }

    public void setWidthConstraint(WidthConstraint constraint) {
        // The constraint's width becomes the preferred width, widened to double.
        setPreferredWidth((double) constraint.getWidth());
    }

    public void setFixedWidth(boolean fixedWidth) {
        this.fixedWidth = fixedWidth;
    }
}
