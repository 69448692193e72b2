/*
 * Maps choices to icon paths keyed by String.valueOf, so distinct choices with the same text share
 * one icon.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The icon shown for each choice of a chooser, by the choice's text. */
public class IconSet {
    private final Map<String, String> paths = new HashMap<>();

    public void put(Object choice, String path) {
        paths.put(String.valueOf(choice), path);
    }

    public String get(Object choice) {
        return paths.get(String.valueOf(choice));
    }
}
