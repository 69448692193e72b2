/*
 * Holds a single observed value for a bound source item, replaces it through applyValue, and
 * reports each real change to subclass hooks and to registered listeners. Listeners live in one
 * static map shared by every instance and keyed by instance; the map is created on the first
 * addListener, and an entry is pruned when its list empties. Most context accessors resolve
 * through GlobalContext.getCurrent(), either directly or via getWrapper. The evaluation context is
 * built on first request and dropped by resetEvalContext.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.expression.eval.EvalContext;

import java.util.HashMap;

public abstract class AbstractObservableValue extends SourceItem implements ValueSource {
    /**
     * Null until any instance adds a listener; maps each instance to its ListenerList.
     */
    private static HashMap listenersByOwner;
    private EvalContext evalContext;
    protected ObservedValue currentValue;

    /**
     * Called for each non-null incoming value after it is stored and, under a strong context,
     * attached; empty here.
     */
    protected void onValueAdded(ObservedValue newValue) {
        assert newValue != null;
    }

    /**
     * Called with the outgoing non-null value before currentValue is replaced; empty here.
     */
    protected void onValueRemoved(ObservedValue oldValue) {
        assert oldValue != null;
    }

    @Override
    public HostContext getHostContext() {
        return getContext();
    }

    protected AbstractObservableValue() {
    }

    protected final void lock() {
    }

    @Override
    public SourceItem getSourceItem() {
        return getWrapper();
    }

    public ValueWrapper getWrapper() {
        // The cast needs the concrete object to be a ValueWrapper, or a ClassCastException is
        // thrown.
        return (ValueWrapper) GlobalContext.getCurrent().wrap((ValueWrapper) this);
    }

    @Override
    public ContextHolder getContextHolder() {
        return getContext();
    }

    public Context getContext() {
        return GlobalContext.getCurrent();
    }

    @Override
    public MidiMapper getMidiMapper() {
        return getContext();
    }

    @Override
    public ClipContext getClipContext() {
        return getContext();
    }

    @Override
    public BaseItem2 getBaseItem() {
        return getWrapper();
    }

    @Override
    public ModelObject getModelObject() {
        return getWrapper();
    }

    @Override
    public ChangeContext getChangeContext() {
        return getWrapper();
    }

    @Override
    public StyleLayout getLayout() {
        return createHandle();
    }

    public ObservedValue getValue() {
        assert (this.isBound());
        return currentValue;
    }

    /**
     * Each call builds a new BindingParameter over the current reference context, so getLayout
     * never returns a cached handle.
     */
    public BindingParameter createHandle() {
        assert (this.isBound());
        return new BindingParameter(this, getContext().getReferenceContext());
    }

    public void setValue(ValueLike newValue) {
        assert (this.isBound());
        assert (newValue == null || newValue instanceof ObservedValue);
        assert (this.isBound());
        this.applyValue((ObservedValue) newValue);
    }

    protected void applyValue(ObservedValue newValue) {
        assert (newValue == null || newValue instanceof ObservedValue);
        assert (this.isBound());
        // Only a strong reference context takes ownership of the value.
        boolean attach = getContext().getReferenceContext().getStrength() == ReferenceStrength.STRONG;
        // Nothing happens for null to null or for an equal value: with current A and new B where
        // A.equals(B), A stays and no hook or listener runs.
        if ((this.currentValue == null && newValue != null) || (this.currentValue != null && !this.currentValue.equals(newValue))) {
            ObservedValue oldValue = currentValue;
            if (oldValue != null) {
                onValueRemoved(oldValue);
            }
            currentValue = newValue;
            if (newValue != null && attach) {
                newValue.setOwner(getContext().getReferenceContext(), this);
                attachValue(newValue);
            }
            if (newValue != null) {
                onValueAdded(newValue);
            }
            notifyValueChanged(oldValue);
            if (listenersByOwner != null) {
                ListenerList listeners = (ListenerList) listenersByOwner.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getReferenceContext()), newValue, oldValue);
                }
            }
            // The old value loses its owner only after listeners have seen it, and only when the
            // context is strong, which matches when values are attached.
            if (oldValue != null && attach) {
                oldValue.setOwner((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void notifyValueChanged(ObservedValue oldValue) {
        assert (this.isBound());
    }


    public void addListener(ChangeListener listener) {
        assert (listener != null);
        assert (this.isBound());

        // Both the shared map and this instance's list are created on first use.
        if (listenersByOwner == null)
            listenersByOwner = new HashMap();

        ListenerList listeners = (ListenerList) listenersByOwner.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            listenersByOwner.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        assert (listener != null);
        assert (this.isBound());
        assert (listenersByOwner != null);

        if (listenersByOwner != null) {
            ListenerList listeners = (ListenerList) listenersByOwner.get(this);
            assert (listeners != null);

            if (listeners != null) {
                listeners.removeListener(listener);

                // Removing the emptied entry leaves the shared map with no reference to this
                // instance.
                if (listeners.getListenerCount() == 0) {
                    listenersByOwner.remove(this);
                }
            }
        }
    }


    @Override
    public void dispose() {
        // Clearing first runs the removal hook, notification and listener events for the old value
        // before the superclass disposes.
        setValue(null);
        super.dispose();
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public EvalContext getEvalContext() {
        assert (this.isAttached());
        assert (this.isObservable());

        // Built once and reused until resetEvalContext nulls it.
        if (evalContext == null) {
            evalContext = createEvalContext();
        }

        return evalContext;
    }

    @Override
    protected void resetEvalContext() {
        assert (this.isObservable());
        super.resetEvalContext();
        evalContext = null;
    }

    @Override
    protected void bindDocument(EvalContext context) {
        super.bindDocument(context);
        // Expressions reach this object as document_wrapper through a fresh handle.
        context.register("document_wrapper", this.createHandle());
    }

    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
        // When requiresValue is true, a null value fails this check.
        assert (!requiresValue() || getValue() != null);
    }

    @Override
    public Object clone() {
        // Returns the global wrapper for this object instead of building a copy.
        return this.getWrapper();
    }
}
