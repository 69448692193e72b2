/*
 * Widget with a scroll model and three flags (horizontal scrolling, vertical scrolling and visible
 * scrollbars), all true until set; here the flags are only stored and read back. wrap makes a lane
 * with the given widget as its one child.
 */
package unnamed;

/**
 * A lane that scrolls its content, along the axes it allows, by its scroll model's offset.
 */
public class MarkerLane extends Widget {
    /**
     * One scroll model per lane, made with it and never replaced.
     */
    private final ScrollModel scrollModel = new ScrollModel();
    private boolean horizontalScrolling = true;
    private boolean verticalScrolling = true;
    private boolean scrollbarsVisible = true;

    public static MarkerLane wrap(Widget content) {
        MarkerLane lane = new MarkerLane();
        lane.add(content);
        return lane;
    }

    public ScrollModel getScrollModel() {
        return scrollModel;
    }

    public boolean isHorizontalScrolling() {
        return horizontalScrolling;
    }

    public void setHorizontalScrolling(boolean scrolling) {
        horizontalScrolling = scrolling;
    }

    public boolean isVerticalScrolling() {
        return verticalScrolling;
    }

    public void setVerticalScrolling(boolean scrolling) {
        verticalScrolling = scrolling;
    }

    public boolean areScrollbarsVisible() {
        return scrollbarsVisible;
    }

    public void setScrollbarsVisible(boolean visible) {
        scrollbarsVisible = visible;
    }
}
