/*
 * Gives one tree column shared by all callers, made once when the class loads.
 */
package unnamed;

/** The shared tree column type that every column cell resolves through. */
public final class TreeColumns {
    private static final TreeColumn COLUMN = new TreeColumn();

    private TreeColumns() {
    }

    public static TreeColumn get() {
        return COLUMN;
    }
}
