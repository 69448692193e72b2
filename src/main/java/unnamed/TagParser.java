/*
 * Splits the text on runs of commas and whitespace, skips empty pieces, and drops repeats through
 * an insertion-ordered set before copying to a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/** Reads the tags of a file from its tags text, where commas or spaces part them. */
public final class TagParser {
    private TagParser() {
    }

    /** The tags, each once, in the order they first stand; none for null or blank text. */
    public static Collection<String> parse(String text) {
        Collection<String> tags = new LinkedHashSet<>();
        if (text != null) {
            // Leading separators yield one empty first piece, e.g. " a,b" gives "", "a", "b",
            // which the check below skips.
            for (String tag : text.split("[,\\s]+")) {
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
        return new ArrayList<>(tags);
    }
}
