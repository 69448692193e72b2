/*
 * Hands out one shared PanAtom, created when the class loads, through getPrototype; the class adds
 * nothing else to ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The node of the pan atom in a device's processing. */
public class PanAtom extends ChangeContext {
    private static final PanAtom prototype = new PanAtom();

    /** The shared node the atom's type hands out. */
    public static PanAtom getPrototype() {
        return prototype;
    }
}
