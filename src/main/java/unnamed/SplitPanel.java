package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Two panes side by side or one above the other, with a splitter between them. The splitter's
 * position sets one pane's proportion or size, as the splitter mode says.
 */
public class SplitPanel extends Panel {
    private SplitterSetting splitterMode = SplitterSetting.SPLITTER_SETS_FIRST_PROPORTION;
    private double splitPosition = 0.5;
    private int dividerSize;

    protected SplitPanel(Orientation orientation) {
        super(orientation, 0);
    }

    public static SplitPanel createSplit(Orientation orientation, Widget first, Widget second) {
        SplitPanel panel = new SplitPanel(orientation);
        panel.add(first);
        panel.add(second);
        return panel;
    }

    public SplitterSetting getSplitterMode() {
        return splitterMode;
    }

    public void setSplitterMode(SplitterSetting splitterMode) {
        this.splitterMode = splitterMode;
    }

    public double getSplitPosition() {
        return splitPosition;
    }

    public void setSplitPosition(double splitPosition) {
        this.splitPosition = splitPosition;
        invalidate();
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
        setSpacing(dividerSize);
    }
}
