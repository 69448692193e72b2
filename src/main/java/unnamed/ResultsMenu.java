/*
 * An action menu that remembers the widget it opens at. size and clear work on its children, and
 * headers are added as labels among the items.
 */
package unnamed;

/**
 * A menu that opens at a widget, with headers over its groups of items.
 */
public class ResultsMenu extends ActionMenu {
    private Widget anchor;

    public static ResultsMenu create(Widget anchor) {
        ResultsMenu menu = new ResultsMenu();
        // The anchor is set only by this factory.
        menu.anchor = anchor;
        return menu;
    }

    public int size() {
        return getChildCount();
    }

    public void clear() {
        removeAll();
    }

    public void addHeader(String title) {
        add(Label.create(title));
    }
}
