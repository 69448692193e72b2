/*
 * Holds one flag, fixed when it is constructed, that tells whether the transport bar sits beside
 * the content.
 */
package unnamed;

/** What a document layout is like: whether its transport bar sits beside the content. */
public class LayoutInfo {
    private final boolean sideTransport;

    public LayoutInfo(boolean sideTransport) {
        this.sideTransport = sideTransport;
    }

    public boolean hasSideTransport() {
        return sideTransport;
    }
}
