package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** Attaches tooltips to widgets: a widget's tooltip names the value or action it stands for. */
public class Tooltips {
    private static final Map<Widget, Object> SUBJECTS = new WeakHashMap<>();

    public static void attach(Widget widget, Object subject) {
        SUBJECTS.put(widget, subject);
        widget.setTooltip(String.valueOf(subject));
    }

    public void initTooltips() {
        SUBJECTS.clear();
    }
}
