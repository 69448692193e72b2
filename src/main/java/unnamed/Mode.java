/*
 * A document node's mode, holding the slot of its next-mode action. MISSING is one shared instance
 * for nodes without a mode. Each call to getNextModeActionParameter makes a new binding to the
 * "next_mode_action" member of this mode.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A mode of a document node. A mode refers to the slot of the action that switches to the next
 * mode. MISSING is the mode of a node that has none.
 */
public class Mode extends ChangeContext {
    public static final Mode MISSING = new Mode();
    private static final String NEXT_MODE_ACTION = "next_mode_action";
    Slot nextModeAction;

    public Slot getNextModeAction() {
        return nextModeAction;
    }

    public BindingParameter getNextModeActionParameter() {
        return new BindingParameter(this, NEXT_MODE_ACTION);
    }
}
