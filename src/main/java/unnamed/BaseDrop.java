/*
 * Holds the three facts of a drop, fixed at construction, for the place that receives it; the
 * hints object is stored as given, with no null check.
 */
package unnamed;

/**
 * A drop over a place of the document: the index it falls at, whether it copies what is dropped,
 * and how the place should put the dropped objects.
 */
public abstract class BaseDrop implements Drop {
    private final int index;
    private final boolean copy;
    private final DropHints hints;

    protected BaseDrop(int index, boolean copy, DropHints hints) {
        this.index = index;
        this.copy = copy;
        this.hints = hints;
    }

    public int getIndex() {
        return index;
    }

    public boolean isCopy() {
        return copy;
    }

    public DropHints getHints() {
        return hints;
    }
}
