package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The delay compensation panel of a device atom. The atom type is a singleton, so one panel is
 * shared.
 */
public class DelayCompensation extends CoreNode {
    private static final DelayCompensation shared = new DelayCompensation();

    public static DelayCompensation sharedInstance() {
        return shared;
    }
}
