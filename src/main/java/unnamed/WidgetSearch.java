package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Finds widgets in a widget tree, depth first, starting with the root itself. */
public final class WidgetSearch {
    private WidgetSearch() {
    }

    public static Widget find(Widget root, MatchCondition<Widget> condition) {
        if (condition.matches(root)) {
            return root;
        }
        for (Widget child : root.getChildren()) {
            Widget found = find(child, condition);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The widget of the tree that has the keyboard focus, or null. */
    public static Widget findFocused(Widget root) {
        return findAll(root, Widget.class).stream().filter(Widget::hasFocus).findFirst().orElse(null);
    }

    /** All widgets of the tree that are instances of the type. */
    public static List<Widget> findAll(Widget root, Class<?> type) {
        List<Widget> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static void collect(Widget w, Class<?> type, List<Widget> found) {
        if (type.isInstance(w)) {
            found.add(w);
        }
        for (Widget child : w.getChildren()) {
            collect(child, type, found);
        }
    }
}
