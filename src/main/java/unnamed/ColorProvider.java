package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the colour set for each widget; a widget with none set gets null. */
public class ColorProvider extends ModuleComponent {
    private final Map<Object, Paint> colors = new HashMap<>();

    public Paint getColor(Object widget) {
        return colors.get(widget);
    }

    public void setColor(Object widget, Paint color) {
        colors.put(widget, color);
    }
}
