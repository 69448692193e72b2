/*
 * A scroll pane with factories that choose which axes scroll or that set its margins.
 */
package unnamed;

/** Shows a part of its content and scrolls it. */
public class ScrollView extends ScrollPane {
    protected ScrollView(Widget content) {
        super(content);
    }

    /** Content that fits the view's width and/or height; it scrolls along the other axis. */
    public static ScrollView wrap(Widget content, boolean fitWidth, boolean fitHeight) {
        // Fitting an axis turns its scrolling off; fitWidth true with fitHeight false scrolls
        // vertically only.
        ScrollView view = new ScrollView(content);
        view.setHorizontalScroll(!fitWidth);
        view.setVerticalScroll(!fitHeight);
        return view;
    }

    /**
     * The margins are set on a view whose two axes both scroll.
     */
    public static ScrollView create(Widget content, int left, int top, int right, int bottom) {
        ScrollView view = new ScrollView(content);
        view.setMargins(left, top, right, bottom);
        return view;
    }
}
