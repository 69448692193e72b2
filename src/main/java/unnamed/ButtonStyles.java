/*
 * Keeps a map from names to styles for one theme group, plus a shared instance that defaultStyle
 * reads. Every lookup by name goes through getStyle; lookup, get and getSmall all call it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A theme's button styles, by name; an unknown name gets the default style. */
public class ButtonStyles extends Theme.Group {
    private static final String DEFAULT = "Default";
    private static final ButtonStyles SHARED = new ButtonStyles();

    private final Map<String, Object> styles = new HashMap<>();

    public static Object defaultStyle() {
        return SHARED.getStyle(DEFAULT);
    }

    public Object getDefaultStyle() {
        return ButtonStyle.BUTTON;
    }

    public Object getStyle(String name) {
        // An unknown name is looked up as "Default". If "Default" has no entry, ButtonStyle.BUTTON
        // is stored under it and returned, so getStyle("Small") on an empty map puts BUTTON under
        // "Default".
        return styles.computeIfAbsent(styles.containsKey(name) ? name : DEFAULT, n -> ButtonStyle.BUTTON);
    }

    /** The style of small buttons: the one named "Small", else the default. */
    public Object getSmall() {
        return getStyle("Small");
    }

    public Object lookup(String name) {
        return getStyle(name);
    }

    public Object get(String name) {
        return getStyle(name);
    }

    public void put(String name, Object style) {
        styles.put(name, style);
    }

    public void reset() {
        // After a reset, the next unknown lookup stores BUTTON under "Default" again.
        styles.clear();
    }
}
