/*
 * Exposes only a forwarding flag, which this class never sets, so it reads as false.
 */
package unnamed;

/**
 * The document component that event sources look up. A forwarding document has the calls of its
 * sources forwarded instead of handled locally.
 */
public class Document {
    private boolean forwarding;

    public boolean isForwarding() {
        return forwarding;
    }
}
