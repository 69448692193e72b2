package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A theme's styles by name: a name not yet styled gets a new default style. */
public class TextStyles {
    private static final TextStyle BODY = new TextStyle();

    private final Map<String, TextStyle> styles = new HashMap<>();

    public static TextStyle body() {
        return BODY;
    }

    public TextStyle get(String name) {
        return styles.computeIfAbsent(name, n -> new TextStyle());
    }

    public TextStyle getDefault() {
        return get("Default");
    }

    public void reset() {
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
