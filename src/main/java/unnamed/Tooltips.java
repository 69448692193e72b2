/*
 * Records each widget's subject in a shared static map, and fills in a missing tooltip with the
 * name of a named action.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Attaches tooltips to widgets: a widget without a tooltip of its own is given the name of the action it stands for. */
public class Tooltips {
    /**
     * Weak keys let a widget drop out of the map once nothing else refers to it.
     */
    private static final Map<Widget, Object> SUBJECTS = new WeakHashMap<>();

    public static void attach(Widget widget, Object subject) {
        SUBJECTS.put(widget, subject);
        if (widget.getTooltip() == null && subject instanceof NamedAction) {
            widget.setTooltip(((NamedAction) subject).getName());
        }
    }

    public void initTooltips() {
        // Clears the static map for every widget, even though it is called on an instance.
        SUBJECTS.clear();
    }
}
