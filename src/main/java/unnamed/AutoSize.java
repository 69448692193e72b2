/*
 * A PreferredSize subclass; get returns a new instance on every call.
 */
package unnamed;

/** Another version's name for the size that follows the preferred size of the content. */
public class AutoSize extends PreferredSize {

    public static AutoSize get() {
        return new AutoSize();
    }
}
