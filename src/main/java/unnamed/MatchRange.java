/*
 * Immutable match range with a kind. Because end is exclusive, the length is end minus start; e.g.
 * "cat" found at index 4 gives 4 and 7.
 */
package unnamed;

/** The characters start (inclusive) to end (exclusive) of a text that a search matched, and the kind of match. */
public final class MatchRange {
    private final int start;
    private final int end;
    private final int kind;

    public MatchRange(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getKind() {
        return kind;
    }
}
