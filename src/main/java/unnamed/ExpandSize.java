/*
 * Shares one expanding size, made when the class loads, instead of creating new ones.
 */
package unnamed;

/** A size that takes all the free length of the parent. */
public class ExpandSize extends ExpandingSize {
    private static final ExpandSize INSTANCE = new ExpandSize();

    public static ExpandSize instance() {
        return INSTANCE;
    }
}
