/*
 * Keeps one shared LFO atom node for its type to hand out.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The node of the LFO atom in a device's processing. */
public class LfoAtom extends ChangeContext {
    /**
     * Made once when the class loads, and returned to every caller.
     */
    private static final LfoAtom prototype = new LfoAtom();

    /** The shared node the atom's type hands out. */
    public static LfoAtom getPrototype() {
        return prototype;
    }
}
