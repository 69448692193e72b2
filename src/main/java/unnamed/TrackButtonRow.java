/*
 * Lays out its children vertically by default and fixes the cross-axis size: 37 wide when
 * vertical, 75 high when horizontal. The minimum size equals the preferred size. After every add
 * or detach, the children's cross-axis stretch alternates between fixed and stretching. Hit
 * testing searches from a given index down to 0, and painting goes in list order with one shared
 * clip.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.graphics.RenderContext;

public class TrackButtonRow extends ContainerWidget {
    public static TrackButtonRow create() {
        TrackButtonRow enclosingUI = new TrackButtonRow();
        enclosingUI.initLayout();
        enclosingUI.finishInit();
        assert enclosingUI.isInitialized();
        return enclosingUI;
    }

    protected TrackButtonRow() {
    }

    protected final void initLayout() {
        super.setOrientation(Orientation.VERTICAL);
        this.resetLayout();
        // The row paints no background of its own.
        paintsBackground = false;
    }

    @Override
    protected Dimension computePreferredSize() {
        Dimension size = super.computePreferredSize();
        if (this.getOrientation().isVertical()) {
            // Only the cross axis is fixed. In a vertical row the height from super stays as
            // computed and the width becomes 37.
            size.setWidth(37L);
        } else {
            size.setHeight(75L);
        }
        return size;
    }

    @Override
    protected Dimension computeMinimumSize() {
        // The minimum equals the preferred size, so the row never shrinks below it.
        return this.getPreferredSize();
    }

    @Override
    public void addChild(Widget widget, int n) {
        super.addChild(widget, n);
        // Indices shift on every add or detach, so the alternation is redone. For example, after
        // removing child 0, the former child 1 becomes index 0 and gets stretch 0.
        this.refreshButtonStates();
    }

    @Override
    protected void detachChild(Widget widget, int n) {
        super.detachChild(widget, n);
        this.refreshButtonStates();
    }

    // Every second child stretches, the others keep their size.
    void refreshButtonStates() {
        for (int i = 0; i < this.getChildCount(); ++i) {
            // Odd indices stretch: 0 fixed, 1 stretch, 2 fixed, and so on. Only the cross-axis
            // stretch is set; the other axis is left unchanged.
            boolean bl = (i & 1) != 0;
            if (this.getOrientation().isVertical()) {
                this.getChild(i).setStretchX(bl ? 1.0f : 0.0f);
                continue;
            }
            this.getChild(i).setStretchY(bl ? 1.0f : 0.0f);
        }
    }

    @Override
    public int findChildAt(double d, double d2, int n) {
        assert (this.containsPoint(d, d2));
        assert (this.acceptsPoint(d, d2));
        assert (n >= 0 && n < this.getChildCount());
        // Searches from n down to 0 and returns the first visible child that contains and accepts
        // the point. Children are painted in list order, so this finds the topmost one. The point
        // is first shifted into the child's own coordinates by subtracting its x and y. It returns
        // -1 if no child matches.
        int n2 = n;
        while (n2 >= 0) {
            Widget widget = this.getChild(n2);
            double d3 = d - widget.getX();
            double d4 = d2 - widget.getY();
            if (widget.isVisible() && widget.containsPoint(d3, d4) && widget.acceptsPoint(d3, d4)) {
                return n2;
            }
            --n2;
        }
        return -1;
    }

    @Override
    protected void paintChildren(RenderContext context) {
        assert (this.isLayoutValid());
        assert (this.children != null);
        // The clip must be non-empty, and every child is painted against this same clip.
        Rectangle clip = context.getClipBounds();
        assert (!clip.isEmpty());
        for (Widget widget : this.children) {
            this.paintChild(context, widget, clip);
        }
    }
}
