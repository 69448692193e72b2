package unnamed;

/** A max atom: it passes on the greatest of its inputs. The default one is shared. */
public class MaxAtomObject extends BaseNode {
    private static final MaxAtomObject DEFAULT = new MaxAtomObject();

    public static MaxAtomObject getDefault() {
        return DEFAULT;
    }
}
