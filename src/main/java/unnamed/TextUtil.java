/*
 * Turns identifiers into label text, using capitalize for each word it capitalizes.
 */
package unnamed;

/** Text helpers for labels. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String capitalize(String text) {
        // Null and empty text come back unchanged; otherwise only the first char is upper-cased.
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Turns an identifier such as "track_color" into display text: underscores become spaces,
     * the first letter and optionally every word is capitalized.
     */
    public static String toDisplayText(String id, boolean capitalizeFirst, boolean capitalizeWords) {
        // The " +" pattern collapses runs of underscores and trim drops leading ones:
        // "track__color", first word only, gives "Track color". An empty id gives one empty word,
        // so "".
        String[] words = id.replace('_', ' ').trim().split(" +");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append((i == 0 && capitalizeFirst) || capitalizeWords ? capitalize(words[i]) : words[i]);
        }
        return sb.toString();
    }
}
