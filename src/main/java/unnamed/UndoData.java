/*
 * Keeps a command's target and turns value changes on itself into the command's redo or undo on
 * that target.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Peer;

/**
 * What a command keeps of one run on its target so that the run can be undone and redone; a
 * command's arguments are made as one and fill it in as they run. A run is recorded as a change
 * of this object under the command, from not run to run, so the document's undo and redo replay it
 * through the command.
 */
public abstract class UndoData extends ChangeContext {
    final Peer target;

    protected UndoData(Peer target) {
        this.target = target;
    }

    @Override
    protected void applyValue(Object feature, Object value) {
        // The feature must be a CommandDescriptor; any other feature throws ClassCastException.
        CommandDescriptor command = (CommandDescriptor) feature;
        // Boolean.TRUE.equals treats null like false, so only TRUE redoes and anything else
        // undoes.
        if (Boolean.TRUE.equals(value)) {
            command.redo(target, this);
        } else {
            command.undo(target, this);
        }
    }
}
