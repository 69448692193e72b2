/*
 * Keeps a theme's text styles in a map filled lazily by get, beside three static styles shared by
 * all instances. Set-up runs initializeSettings, which empties the map, then initializeValues,
 * which creates "Default"; the reverse order would leave the map empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A theme's styles by name: a name not yet styled gets a new default style. */
public class TextStyles {
    private static final TextStyle BODY = new TextStyle();

    private final Map<String, TextStyle> styles = new HashMap<>();

    private static final TextStyle CAPTION = new LabelStyle();

    public static TextStyle body() {
        return BODY;
    }

    private static final TextStyle TITLE = new LabelStyle();

    public static TextStyle title() {
        return TITLE;
    }

    public static TextStyle caption() {
        return CAPTION;
    }

    public TextStyle get(String name) {
        // computeIfAbsent stores the new LabelStyle, so later calls with the same name return that
        // same object until reset.
        return styles.computeIfAbsent(name, n -> new LabelStyle());
    }

    public TextStyle getDefault() {
        return get("Default");
    }

    public TextStyle getSmall() {
        return get("Small");
    }

    public TextStyle lookup(String name) {
        return get(name);
    }

    public void reset() {
        // The next get of a name then builds a fresh style, without the changes made to the old
        // one.
        styles.clear();
    }

    /** Set-up in the order the platform runs it: settings, values, then the finishing step. */
    public void initializeSettings() {
        reset();
    }

    public void initializeValues() {
        getDefault();
    }

    public void finishInitialization() {
    }
}
