/*
 * Loads strings.properties from this class's package once, as UTF-8, on the first lookup, and
 * answers text lookups from it. get, text and translate all resolve to find with required set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * The program's text: the text of each key the program names, from strings.properties beside this
 * class. A key without text there stands for itself, so a literal text passes through. Documents
 * hold a Localization as a component.
 */
public class Localization extends ModuleComponent {
    private static Properties strings;

    /**
     * Synchronized so that first calls made at the same time load only once. A missing resource
     * gives an empty table, so every required key falls back to itself.
     */
    private static synchronized Properties strings() {
        if (strings == null) {
            Properties loaded = new Properties();
            try (InputStream in = Localization.class.getResourceAsStream("strings.properties")) {
                if (in != null) {
                    loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                // A read failure leaves strings null, so the next call tries to load again.
                throw new UncheckedIOException(e);
            }
            strings = loaded;
        }
        return strings;
    }

    /** The text of key, or null when there is none and it is not required; a required key without text gives itself. */
    public static String find(String key, boolean required) {
        String text = strings().getProperty(key);
        return text != null || !required ? text : key;
    }

    public static String get(String key) {
        return find(key, true);
    }

    public static String text(String key) {
        return get(key);
    }

    public static String translate(String key) {
        return get(key);
    }

    /** The text of key with the arguments put in its {0}, {1}, ... places. */
    public static String format(String key, Object[] args) {
        // MessageFormat treats single quotes specially, so a text such as it's must be stored as
        // it''s. Null args format with no arguments.
        return MessageFormat.format(get(key), args == null ? new Object[0] : args);
    }

    public void setUp() {}
}
