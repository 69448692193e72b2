/*
 * Gives a model object that sources a value of its owner a fixed set of answers. It is its own
 * atom and source item, reaches the mapper, clip context and base item by casting its parent, and
 * reaches its host context by casting its type. The eval context is made once on first request and
 * kept until resetEvalContext, while every getEvaluator call builds a new evaluator over that
 * context and lets subclasses add variables. Validation and release forward to checkInvariants and
 * dispose.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.eval.EvalContext;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;

/**
 * A model object that is the source of a value of its owner: an atom, an observable value or a
 * lane. It evaluates its expressions in its own context, and reaches the mapper, clip and item it
 * belongs to through its owner.
 */
public abstract class SourceItem extends BaseItem2 {
    private EvalContext evalContext;

    public SourceItem getAtom() {
        return this;
    }

    public SourceItem getSourceItem() {
        return this;
    }

    public ModelObject getModelObject() {
        // The cast holds only when the concrete subclass also implements ModelObject; otherwise it
        // throws ClassCastException.
        return (ModelObject) this;
    }

    public Object getBinding() {
        // Each call returns a new FieldReference to this item's field named binding.
        return new FieldReference(this, "binding");
    }

    public StyleLayout getLayout() {
        return (StyleLayout) getBinding();
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isObservable() {
        return true;
    }

    public boolean isBound() {
        return isAttached();
    }

    /** Whether the item must hold a value to be valid; an item whose value is required overrides it. */
    public boolean requiresValue() {
        return false;
    }

    // The owner as the context the item belongs to.

    public StyleValue getBehaviourOwner() {
        return getParent();
    }

    public StyleValue getPrimaryTarget() {
        return getParent();
    }

    public MidiMapper getMidiMapper() {
        // Mapper, clip context and base item all come from the same parent, cast to each type in
        // turn; a parent that is not of the type asked for fails with ClassCastException at the
        // call.
        return (MidiMapper) getParent();
    }

    public MidiMapper getSourceItemType() {
        return getMidiMapper();
    }

    public ClipContext getClipContext() {
        return (ClipContext) (Object) getParent();
    }

    public ClipContext getTargetHost() {
        return getClipContext();
    }

    public BaseItem2 getBaseItem() {
        return (BaseItem2) (Object) getParent();
    }

    public BaseItem2 getAtomSource() {
        return getBaseItem();
    }

    public HostContext getHostContext() {
        return (HostContext) getObjectType();
    }

    public ContextHolder getRootContext() {
        return getObjectType();
    }

    // Expressions of the item are evaluated in its own context.

    public EvalContext getEvalContext() {
        // Made on first use and cached, so every evaluator of the item shares one context until
        // resetEvalContext clears it.
        if (evalContext == null) {
            evalContext = createEvalContext();
        }
        return evalContext;
    }

    protected EvalContext createEvalContext() {
        EvalContext context = new EvalContext();
        // bindDocument already stores the new context in the field, and getEvalContext assigns the
        // result again, so an override that skips the store still leaves the cache filled.
        bindDocument(context);
        return context;
    }

    protected void bindDocument(EvalContext context) {
        evalContext = context;
    }

    protected void resetEvalContext() {
        evalContext = null;
    }

    public Object getEvaluator() {
        // A new evaluator is built on every call, while its context is the cached one.
        return createEvaluator();
    }

    protected ExpressionEvaluator createEvaluator() {
        ExpressionEvaluator evaluator = new ExpressionEvaluator(this, getEvalContext());
        // populateEvaluator runs after construction, so an override sees an evaluator already tied
        // to this item and its context.
        populateEvaluator(evaluator);
        return evaluator;
    }

    /** An item is complete once it is initialized. */
    public boolean isComplete() {
        return isInitialized();
    }

    /**
     * Defines the item's variables in the evaluator; an item with variables overrides it.
     */
    protected void populateEvaluator(ExpressionEvaluator evaluator) {
    }

    public void release() {
        // release forwards to dispose and leaves the cached eval context in place.
        dispose();
    }

    /**
     * Called when the item is reset; an item with state overrides it.
     */
    protected void onReset() {
    }

    public void validate() throws InvariantFailedException {
        // validate and validateState both run checkInvariants and pass on its
        // InvariantFailedException.
        checkInvariants();
    }

    public void validateState() throws InvariantFailedException {
        checkInvariants();
    }

    public MidiMapper getSourceItemClass() {
        return (MidiMapper) getObjectType();
    }

    public SourceItem copySourceItem() {
        // The item's own type makes the copy, and the result is cast back, so the type must
        // produce a SourceItem.
        return (SourceItem) getObjectType().copyObject(this);
    }
}
