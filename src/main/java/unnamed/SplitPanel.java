/*
 * Lays out two children along an orientation and shares the space between them from a splitter
 * mode and a position. Changing either one calls applySplit, which picks the pane the mode names.
 * That pane then gets either a fixed preferred size equal to the position with no stretch, or a
 * stretch equal to the position while the other pane gets one minus it. The mode starts as
 * first-pane proportion at 0.5, an even split.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Two panes side by side or one above the other, with a splitter between them. The splitter's
 * position sets one pane's proportion or size, as the splitter mode says.
 */
public class SplitPanel extends Panel {
    private SplitterSetting splitterMode = SplitterSetting.SPLITTER_SETS_FIRST_PROPORTION;
    private double splitPosition = 0.5;

    protected SplitPanel(Orientation orientation) {
        super(orientation, 0);
    }

    public static SplitPanel create(Orientation orientation) {
        return new SplitPanel(orientation);
    }

    /** Puts the item in the first pane, before the other. */
    public void addFirst(LayoutItem item) {
        // addChild at index 0 puts the item first even when a second pane is already there.
        addChild((Widget) item, 0);
    }

    public void addSecond(LayoutItem item) {
        add((Widget) item);
    }

    public static SplitPanel createSplit(Orientation orientation, Widget first, Widget second) {
        SplitPanel panel = new SplitPanel(orientation);
        panel.add(first);
        // Neither setter runs here, so applySplit has not run and the defaults take effect only
        // once the mode or the position is set.
        panel.add(second);
        return panel;
    }

    public void setSplitterMode(SplitterSetting splitterMode) {
        this.splitterMode = splitterMode;
        applySplit();
    }

    public void setSplitPosition(double splitPosition) {
        this.splitPosition = splitPosition;
        applySplit();
    }

    /** Gives the pane that the splitter sets its size, or its share of the room and the other pane the rest. */
    private void applySplit() {
        if (getChildCount() != 2) {
            // With fewer or more than two children there is nothing to split, and the settings
            // wait for a later call.
            return;
        }
        // Only the two FIRST modes act on child 0; any other mode acts on child 1.
        boolean first = splitterMode == SplitterSetting.SPLITTER_SETS_FIRST_PROPORTION
                || splitterMode == SplitterSetting.SPLITTER_SETS_FIRST_SIZE;
        Widget set = getChild(first ? 0 : 1);
        Widget other = getChild(first ? 1 : 0);
        if (splitterMode == SplitterSetting.SPLITTER_SETS_FIRST_SIZE || splitterMode == SplitterSetting.SPLITTER_SETS_SECOND_SIZE) {
            // Size mode: with position 200 in a vertical panel, the set pane asks for a height of
            // 200 and does not stretch, while the other pane keeps its stretch.
            set.setStretch(0f);
            if (getOrientation() == Orientation.VERTICAL) {
                set.setPreferredHeight(splitPosition);
            } else {
                set.setPreferredWidth(splitPosition);
            }
        } else {
            // Proportion mode: position 0.3 gives the set pane stretch 0.3 and the other pane 0.7.
            set.setStretch((float) splitPosition);
            other.setStretch((float) (1 - splitPosition));
        }
        // invalidate marks the layout as out of date so that the new sizes and stretches take
        // effect.
        invalidate();
    }

    /** The splitter between the panes is as thick as the gap between them. */
    public void setDividerSize(int dividerSize) {
        setSpacing(dividerSize);
    }
}
