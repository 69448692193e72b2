/*
 * A layout that wraps content in margins; the content constructor adds the child and gives it
 * stretch 1. withPadding and wrap use equal margins on all sides, while create uses zero margins
 * and sets the fill flags. The rounded, shadow and shape setters only store values in fields here.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** Holds one child with padding around it, optionally rounded, shadowed and filled. */
public class Frame extends Layout {
    private boolean rounded;
    private boolean shadow;
    private PanelShapes.RoundedRect shape;

    public Frame() {
    }

    protected Frame(Orientation orientation, double spacing) {
        super(orientation, spacing);
    }

    protected Frame(Widget content, int left, int top, int right, int bottom) {
        setMargins(left, top, right, bottom);
        add(content);
        content.setStretch(1f);
    }

    public static Frame wrap(Widget content, int padding) {
        // Gives the same result as withPadding; for example, padding 8 gives margins of 8 on the
        // left, top, right and bottom.
        return withPadding(content, padding);
    }

    public static Frame withPadding(Widget content, int padding) {
        return new Frame(content, padding, padding, padding, padding);
    }

    public static Frame withInsets(Widget content, int left, int top, int right, int bottom) {
        return new Frame(content, left, top, right, bottom);
    }

    /** A frame around the panel that fills its width and/or height. */
    public static Frame create(Widget content, boolean fillWidth, boolean fillHeight) {
        // Margins are zero on every side, so only the two fill flags set this frame apart from a
        // bare content frame.
        Frame frame = new Frame(content, 0, 0, 0, 0);
        frame.setFillWidth(fillWidth);
        frame.setFillHeight(fillHeight);
        return frame;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    /** The shape the frame's background fills. */
    public void setShape(PanelShapes.RoundedRect shape) {
        this.shape = shape;
    }

    /** The border around the frame's padding. */
    public void setOuterBorder(Border border) {
        setBorder(border);
    }
}
