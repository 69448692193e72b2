/*
 * Static helper that turns a set of shortcut hints into one display line: the hints are sorted by
 * natural order, rendered with toString, and each plus sign is swapped for the style's joiner.
 */
package unnamed;

import java.util.Set;
import java.util.TreeSet;

/** Formats the keys of shortcut hints in the style the preferences set. */
public final class ShortcutHints {

    private ShortcutHints() {
    }

    /** The hints, sorted and joined with ", "; a style names how modifier keys are joined ("+" by default). */
    public static String format(Object style, Set hints) {
        if (hints == null || hints.isEmpty()) {
            return "";
        }
        String joiner = style != null ? style.toString() : "+";
        StringBuilder text = new StringBuilder();
        // The TreeSet copy sorts by natural order, so the hints must be non-null and mutually
        // Comparable.
        for (Object hint : new TreeSet<>(hints)) {
            if (text.length() > 0) {
                text.append(", ");
            }
            // Example: hints {"Ctrl+S", "Alt+F4"} with style "-" give "Alt-F4, Ctrl-S".
            text.append(hint.toString().replace("+", joiner));
        }
        return text.toString();
    }
}
