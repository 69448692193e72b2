/*
 * Names the slot an action works on, and hands out a binding parameter that addresses this state's
 * field named "slot".
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;

/** The state of the export audio action: the slot whose audio it exports. */
public class ExportAudioActionState extends ChangeContext {
    Slot slot;

    public Slot getSlot() {
        return slot;
    }

    public BindingParameter getBindingParameter() {
        return new BindingParameter(this, "slot");
    }
}
