/*
 * Holds a name that never changes. getDefault always returns the one instance named "default",
 * which is a different object from any new Style("default").
 */
package unnamed;

/**
 * A named widget style.
 */
public class Style {
    private static final Style DEFAULT = new Style("default");

    private final String name;

    public Style(String name) {
        this.name = name;
    }

    public static Style getDefault() {
        return DEFAULT;
    }

    public String getName() {
        return name;
    }
}
