/*
 * Collects match ranges in an array list in the order they are added; getRanges returns that live
 * list, so changes made through it show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ranges a search matched, in the order they were found. */
public class MatchRanges {
    private final List<MatchRange> ranges = new ArrayList<>();

    public void add(int start, int end, int kind) {
        ranges.add(new MatchRange(start, end, kind));
    }

    public List<MatchRange> getRanges() {
        return ranges;
    }
}
