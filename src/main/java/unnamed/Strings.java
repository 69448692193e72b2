/*
 * Static only; translate returns Localization.get for the given key.
 */
package unnamed;

/**
 * Another version's name for the program's text (see Localization).
 */
public class Strings {
    private Strings() {}

    public static String translate(String key) {
        return Localization.get(key);
    }
}
