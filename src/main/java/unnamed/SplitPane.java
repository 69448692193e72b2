/*
 * Builds a two-pane split panel in fixed-size mode, where the divider position is the first pane's
 * size in pixels. It adds a resize index and a divider object that holds the handle that drags it.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A split panel whose divider is placed in pixels: the first pane takes that size, the second the rest. */
public class SplitPane extends SplitPanel {

    protected SplitPane(Orientation orientation) {
        super(orientation);
    }

    public static SplitPane create(Orientation orientation, Widget first, Widget second) {
        SplitPane pane = new SplitPane(orientation);
        // Both panes are added before the mode is set, because applySplit does nothing until there
        // are exactly two children.
        pane.add(first);
        pane.add(second);
        pane.setSplitterMode(SplitterSetting.SPLITTER_SETS_FIRST_SIZE);
        return pane;
    }

    public void setDividerPosition(int position) {
        // The position becomes the first pane's preferred size because create chose
        // SPLITTER_SETS_FIRST_SIZE.
        setSplitPosition(position);
    }

    public void setDividerWidth(int width) {
        // The divider width is applied as the spacing between the two panes.
        setDividerSize(width);
    }

    private int resizeIndex;
    private final Divider divider = new Divider();

    /** The pane that takes what the split pane grows or shrinks by. */
    public void setResizeIndex(int index) {
        resizeIndex = index;
    }

    public int getResizeIndex() {
        return resizeIndex;
    }

    public Divider getDivider() {
        return divider;
    }

    /** The handle drags the divider. */
    public static void attachHandle(Divider divider, SplitHandle handle) {
        divider.handle = handle;
    }

    /** The divider between the panes, and the handle that drags it. */
    public static class Divider {
        private SplitHandle handle;

        public SplitHandle getHandle() {
            return handle;
        }
    }
}
