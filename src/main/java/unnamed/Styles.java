/*
 * Keeps a per-document map of styles made on demand by name. Beside it sit four static members
 * that every instance shares: the base type and the nested, standard and default_tag styles.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The styles component of a document: its named styles, made on first use. The shared styles and
 * the root of the style types are reached statically.
 */
public class Styles extends ContextHolder {
    private static final ObjectType BASE = new HostContext();
    private static final Style NESTED = new Style("nested");
    private static final Style STANDARD = new Style("standard");
    private static final Style DEFAULT_TAG = new Style("default_tag");

    private final Map<String, Style> styles = new HashMap<>();

    public Styles() {
        super("styles");
    }

    /**
     * The style type that the style definitions derive from.
     */
    public static ObjectType base() {
        return BASE;
    }

    public static Style nested() {
        return NESTED;
    }

    public static Style standard() {
        return STANDARD;
    }

    public static Style defaultTag() {
        return DEFAULT_TAG;
    }

    public Style get(String name) {
        // The first request for a name builds a style from it with Style::new and caches it, so
        // each name maps to one style per Styles object.
        return styles.computeIfAbsent(name, Style::new);
    }

    /** The style of the numbers of a page's steps. */
    public Style getStepNumberStyle() {
        return get("step_number");
    }
}
