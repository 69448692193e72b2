/*
 * Gathers the matching files in the order match is called on them, recording one range for each in
 * the lower-cased name without its extension.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A query that an index reader runs over the entries of a search index file: it takes the files
 * whose names (without their extensions) hold its pattern, ignoring case, and the range of each match.
 */
public class SearchQuery {
    private final String pattern;
    private final MatchRanges ranges;
    private final List<File> found = new ArrayList<>();

    public SearchQuery(String pattern, MatchRanges ranges) {
        // Lower-cased once here, so a null pattern throws NullPointerException at construction.
        this.pattern = pattern.toLowerCase(Locale.ROOT);
        this.ranges = ranges;
    }

    /** Takes the file if its name holds the pattern, and says whether it did. */
    public boolean match(File file) {
        // Drops only the last extension and finds only the first hit: "Kick.Loud.wav" becomes
        // "kick.loud", and "loud" matches at 5, giving the range 5 to 9. An empty pattern matches
        // every file at 0.
        int at = file.getName().replaceFirst("\\.[^.]*$", "").toLowerCase(Locale.ROOT).indexOf(pattern);
        if (at < 0) {
            return false;
        }
        found.add(file);
        ranges.add(at, at + pattern.length(), 0);
        return true;
    }

    public List<File> getFound() {
        return found;
    }
}
