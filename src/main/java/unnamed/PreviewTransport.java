package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The transport that plays the browser's file previews; the entity is a singleton, so one is
 * shared.
 */
public class PreviewTransport implements CoreNode {
    private static final PreviewTransport shared = new PreviewTransport();

    /** The shared transport hangs under no node. */
    public CoreNode getParent() {
        return null;
    }

    public static PreviewTransport sharedInstance() {
        return shared;
    }
}
