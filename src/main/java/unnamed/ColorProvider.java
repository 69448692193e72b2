package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Hands out a colour for each widget that asks; a widget keeps its colour until it is changed. */
public class ColorProvider extends ModuleComponent {
    private final Map<Object, Paint> colors = new HashMap<>();

    public Paint getColor(Object widget) {
        return colors.get(widget);
    }

    public void setColor(Object widget, Paint color) {
        colors.put(widget, color);
    }
}
