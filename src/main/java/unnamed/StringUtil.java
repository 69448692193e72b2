/*
 * Two static helpers: splitLines splits by a regular expression, and split walks the text with
 * indexOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits texts into lines and tokens.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The lines of the text, for any of the line ends \n, \r\n and \r.
     */
    public static String[] splitLines(String text) {
        // The \r\n alternative is tried first, so a Windows line end counts as one break, not two.
        // The limit -1 keeps trailing empty strings, so "a\nb\n" gives a, b and an empty string.
        return text.split("\r\n|\r|\n", -1);
    }

    /**
     * The parts of the text between the separators; empty parts are left out when skipEmpty is set.
     */
    public static String[] split(String text, String separator, boolean skipEmpty) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (true) {
            int end = text.indexOf(separator, start);
            String part = end < 0 ? text.substring(start) : text.substring(start, end);
            // With skipEmpty off, "a,,b" split at "," gives a, an empty string and b; with it on,
            // the result is a and b.
            if (!skipEmpty || !part.isEmpty()) {
                parts.add(part);
            }
            if (end < 0) {
                return parts.toArray(new String[0]);
            }
            // Skipping the full separator length lets separators longer than one character work.
            start = end + separator.length();
        }
    }
}
