/*
 * One shared instance of an expanding size, handed out by instance().
 */
package unnamed;

/** A size that grows into all the free length of the layout. */
public class GrowSize extends ExpandingSize {
    private static final GrowSize INSTANCE = new GrowSize();

    public static GrowSize instance() {
        return INSTANCE;
    }
}
