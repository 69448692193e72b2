package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Hands out a colour for each widget that asks; a widget keeps its colour until it is changed. */
public class ColorProvider {
    private final Map<Object, Paint> colors = new HashMap<>();
    private int phase;

    /** Service start-up, in the order the registry runs it: initialize, connect, start. */
    public void initialize() {
        phase = Math.max(phase, 1);
    }

    public void connect() {
        phase = Math.max(phase, 2);
    }

    public void start() {
        phase = 3;
    }

    public boolean isStarted() {
        return phase == 3;
    }

    public Paint getColor(Object widget) {
        return colors.get(widget);
    }

    public void setColor(Object widget, Paint color) {
        colors.put(widget, color);
    }
}
