/*
 * Maps widgets to paints by HashMap equality and falls back to one paint fixed at construction,
 * which is null with the no-argument constructor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the colour set for each widget; a widget with none set gets the provider's own colour, or null. */
public class ColorProvider extends ModuleComponent {
    private final Map<Object, Paint> colors = new HashMap<>();
    private final Paint color;

    public ColorProvider() {
        this(null);
    }

    public ColorProvider(Paint color) {
        this.color = color;
    }

    public Paint getColor(Object widget) {
        // A widget explicitly set to null returns null, not the fallback.
        return colors.getOrDefault(widget, color);
    }

    public void setColor(Object widget, Paint color) {
        colors.put(widget, color);
    }
}
