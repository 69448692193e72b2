/*
 * The two ways a scroll pane treats content past its edges; standard() returns STANDARD.
 */
package unnamed;

/** How a scroll pane cuts off the content that lies outside it. */
public enum ClipMode {
    /** The content is cut at the pane's edges. */
    STANDARD,
    /** The content is drawn past the edges. */
    NONE;

    public static ClipMode standard() {
        return STANDARD;
    }
}
