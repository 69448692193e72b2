/*
 * Holds the one delay compensation panel as a static instance. sharedInstance hands it out, and
 * the panel reports no parent node.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The delay compensation panel of a device atom. The atom type is a singleton, so one panel is
 * shared.
 */
public class DelayCompensation implements CoreNode {
    private static final DelayCompensation shared = new DelayCompensation();

    /** The shared panel hangs under no node. */
    public CoreNode getParent() {
        return null;
    }

    public static DelayCompensation sharedInstance() {
        return shared;
    }
}
