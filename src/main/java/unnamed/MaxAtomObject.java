/*
 * One default instance is built when the class loads, and every getDefault call returns it.
 */
package unnamed;

/** The object of a max atom; it holds no inputs and computes nothing here. The default one is shared. */
public class MaxAtomObject extends BaseNode {
    private static final MaxAtomObject DEFAULT = new MaxAtomObject();

    public static MaxAtomObject getDefault() {
        return DEFAULT;
    }
}
