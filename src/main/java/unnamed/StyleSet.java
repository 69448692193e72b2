/*
 * Caches one style object per name and makes it with the supplied function the first time that
 * name is asked for; heading and description are fixed names read through the same cache.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A set of styles of one kind of widget, by name: a name not yet styled gets a new style.
 */
public class StyleSet {
    private final Map<String, Object> styles = new HashMap<>();
    private final Function<String, Object> make;

    public StyleSet(Function<String, Object> make) {
        this.make = make;
    }

    public Object get(String name) {
        return styles.computeIfAbsent(name, make);
    }

    public Object heading() {
        return get("Heading");
    }

    public Object description() {
        return get("Description");
    }
}
