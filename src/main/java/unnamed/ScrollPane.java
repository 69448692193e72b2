/*
 * A frame that shifts each visible child by one offset during layout, and lets it keep its
 * preferred size along the axes that scroll. Each axis is switched on or off, both on by default,
 * and any policy but NEVER turns an axis on. Every offset change invalidates the pane.
 */
package unnamed;

/** Shows a part of its content, scrolled by an offset. */
public class ScrollPane extends Frame {
    private boolean horizontalScroll = true, verticalScroll = true;
    private final Property<Double> offset = new Property<>(0.0, v -> invalidate());
    private Object clipMode;

    protected ScrollPane(Widget content) {
        super(content, 0, 0, 0, 0);
    }

    public static ScrollPane wrap(Widget content) {
        return new ScrollPane(content);
    }

    public static ScrollPane of(Widget content, Object clipMode) {
        ScrollPane pane = new ScrollPane(content);
        pane.clipMode = clipMode;
        return pane;
    }

    public void setHorizontalPolicy(ScrollPolicy policy) {
        setHorizontalScroll(policy != ScrollPolicy.NEVER);
    }

    public void setVerticalPolicy(ScrollPolicy policy) {
        setVerticalScroll(policy != ScrollPolicy.NEVER);
    }

    public void setHorizontalScroll(boolean scroll) {
        horizontalScroll = scroll;
    }

    public void setVerticalScroll(boolean scroll) {
        verticalScroll = scroll;
    }

    public Property<Double> getOffsetProperty() {
        return offset;
    }

    /** The content sits inside the margins, keeps its preferred size along a scrolled axis and is moved by the offset. */
    @Override
    public void layout() {
        super.layout();
        for (Widget child : children) {
            if (child.isVisible()) {
                com.drarovan.base.geom.Dimension d = child.getPreferredSize();
                // Along an axis that scrolls, the child keeps the larger of its preferred and
                // current size; an axis that does not scroll keeps the size from super.layout. A
                // preferred width of 300 in a 200-wide child gives 300.
                double w = horizontalScroll ? Math.max(d.getWidth(), child.getWidth()) : child.getWidth();
                double h = verticalScroll ? Math.max(d.getHeight(), child.getHeight()) : child.getHeight();
                double off = offset.get();
                // The offset moves one axis only: y whenever vertical scrolling is on, and x only
                // when horizontal scrolling is on and vertical is off. With horizontal only, an
                // offset of 20 and an x of 5 give an x of -15.
                child.setBounds(child.getX() - (horizontalScroll && !verticalScroll ? off : 0), child.getY() - (verticalScroll ? off : 0), w, h);
                child.layout();
            }
        }
    }
}
