/*
 * Keeps themes by name in insertion order; addTheme also tells each theme its context.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the installed widget themes by name; a theme finds its parent theme here. It is also the
 * registry of the widget packages that build on the themes.
 */
public class ThemeContext extends PackageRegistry {
    private final Map<String, Theme> themes = new LinkedHashMap<>();

    /** The theme of this name, or null. */
    public Theme findTheme(String name) {
        return themes.get(name);
    }

    public void addTheme(Theme theme) {
        // A second theme with the same name replaces the first in the map, and the replaced theme
        // keeps its context.
        themes.put(theme.getName(), theme);
        theme.setThemeContext(this);
    }
}
