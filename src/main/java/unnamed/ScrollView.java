package unnamed;

/** Shows a part of its content and scrolls it. */
public class ScrollView extends ScrollPane {
    protected ScrollView(Widget content) {
        super(content);
    }

    public static ScrollView wrap(Widget content, boolean horizontal, boolean vertical) {
        ScrollView view = new ScrollView(content);
        view.setHorizontalScroll(horizontal);
        view.setVerticalScroll(vertical);
        return view;
    }

    public static ScrollView create(Widget content, int left, int top, int right, int bottom) {
        ScrollView view = new ScrollView(content);
        view.setMargins(left, top, right, bottom);
        return view;
    }
}
