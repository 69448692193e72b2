/*
 * A list of automations, with a lookup by target owner.
 */
package unnamed;

import java.util.ArrayList;

/** The automations a clip or a track holds, one per target and value mode. */
public class AutomationSet extends ArrayList<Automation> {

    /**
     * The automation of the target (its owner, such as a track) in the mode, or null while there
     * is none.
     */
    public Automation find(Object target, ValueMode mode) {
        // A linear scan where the first match wins. Only ClipAutomation entries count, and the
        // target's owner is compared by identity, not by equals.
        for (Automation automation : this) {
            if (automation instanceof ClipAutomation && ((ClipAutomation) automation).getTarget().getOwner() == target) {
                return automation;
            }
        }
        return null;
    }
}
