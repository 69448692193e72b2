/*
 * A Container whose orientation and spacing are fixed when a factory makes it. Its child, padding
 * and sizing methods are thin wrappers that forward to Container methods. The floating flag is
 * only stored, for callers to read.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row or column of widgets. */
public class StackPanel extends Container {
    private boolean floating;

    protected StackPanel(Orientation orientation, int spacing) {
        super(orientation, spacing);
    }

    public static StackPanel create() {
        return column();
    }

    public static StackPanel column() {
        return new StackPanel(Orientation.VERTICAL, 0);
    }

    public static StackPanel row() {
        return new StackPanel(Orientation.HORIZONTAL, 0);
    }

    /**
     * Unlike create and column, this makes a row, because the orientation is HORIZONTAL.
     */
    public static StackPanel withSpacing(int spacing) {
        return new StackPanel(Orientation.HORIZONTAL, spacing);
    }

    public static StackPanel withSpacing(int spacing, Widget[] content) {
        StackPanel panel = withSpacing(spacing);
        // Children are added in array order, so content[0] comes first; a null array throws
        // NullPointerException.
        for (Widget w : content) {
            panel.add(w);
        }
        return panel;
    }

    public void insertChild(Widget child, int index) {
        addChild(child, index);
    }

    public void addChild(Widget child) {
        add(child);
    }

    public void removeChild(Widget child) {
        remove(child);
    }

    public void setPadding(long padding) {
        setMargin(padding);
    }

    /** Makes the last child take the free length. */
    public void setStretchLast(boolean stretch) {
        // With no children there is nothing to stretch. Only the child that is last at call time
        // changes, so children added later keep their own setting.
        if (getChildCount() > 0) {
            getChild(getChildCount() - 1).setStretch(stretch);
        }
    }

    /** Sizes the panel to its content's preferred size. */
    public void fitToContent() {
        setBounds(getX(), getY(), getPreferredSize().getWidth(), getPreferredSize().getHeight());
        // Lays out again after the bounds change, so the children are placed for the new size; the
        // position is kept.
        layout();
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    public boolean isFloating() {
        return floating;
    }
}
