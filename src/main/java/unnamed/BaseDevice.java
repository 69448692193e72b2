/*
 * A device whose state comes from its parent and its object type. Linked means it has a parent,
 * assigned means linked with a type, and instance means it has a type whatever its parent.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.serial.SerialState;

/**
 * A device of a chain: it is linked while it has an owner and assigned while it also has its type,
 * and it finishes itself after a copy or a read.
 */
public abstract class BaseDevice extends BaseNode {

    public boolean isLinked() {
        return getParent() != null;
    }

    public boolean isAssigned() {
        return isLinked() && getObjectType() != null;
    }

    public boolean isInstance() {
        return getObjectType() != null;
    }

    /**
     * Each getEvalContext call builds a new context through createEvaluationContext. Subclasses
     * can override this hook to change that.
     */
    protected EvalContext createEvalContext() {
        return createEvaluationContext();
    }

    public EvalContext getEvalContext() {
        return createEvalContext();
    }

    /** Runs when a copy of this device is complete. */
    public void finishObject(ChangeContext original) {
    }

    /** Runs when this device has been read. */
    public void finishObject(SerialState state) {
    }
}
