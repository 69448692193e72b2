/*
 * A factory with one method, which wraps content in a plain ScrollPane.
 */
package unnamed;

/** Makes the scroll panes that panels put their content in. */
public final class ScrollPanes {
    private ScrollPanes() {
    }

    public static ScrollPane create(Widget content) {
        return ScrollPane.wrap(content);
    }
}
