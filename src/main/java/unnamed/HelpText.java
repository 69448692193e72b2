/*
 * A static lookup of a key's help text through Localization; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** The help text of a key, that tooltips show: from the program's strings, else the key itself. */
public final class HelpText {
    private HelpText() {
    }

    public static String get(String key) {
        return Localization.get(key);
    }
}
