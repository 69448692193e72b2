/*
 * An InsetPanel with a static factory and nothing else added.
 */
package unnamed;

/** A panel holding one content widget. */
public class ContentPanel extends InsetPanel {
    public static ContentPanel create() {
        return new ContentPanel();
    }
}
