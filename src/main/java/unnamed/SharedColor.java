/*
 * A ThemeColor that passes its id to the superclass and adds nothing else.
 */
package unnamed;

/** A theme colour that several styles share. */
public class SharedColor extends ThemeColor {
    public SharedColor(Object id) {
        super(id);
    }
}
