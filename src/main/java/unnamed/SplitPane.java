package unnamed;

import com.drarovan.base.geom.Orientation;

/** A split panel whose divider is placed in pixels: the first pane takes that size, the second the rest. */
public class SplitPane extends SplitPanel {

    protected SplitPane(Orientation orientation) {
        super(orientation);
    }

    public static SplitPane create(Orientation orientation, Widget first, Widget second) {
        SplitPane pane = new SplitPane(orientation);
        pane.add(first);
        pane.add(second);
        pane.setSplitterMode(SplitterSetting.SPLITTER_SETS_FIRST_SIZE);
        return pane;
    }

    public void setDividerPosition(int position) {
        setSplitPosition(position);
    }

    public void setDividerWidth(int width) {
        setDividerSize(width);
    }
}
