/*
 * Holds eight typed slots on a node (six Reference values, one Element2 and one Binding) plus a
 * NodeController, and routes every later change to a slot through one fixed sequence. Each slot
 * has a getter, an address getter that pairs this node with the slot descriptor from the current
 * NodeContext, a public setter that narrows an interface argument and delegates to a protected
 * setter, an overridable change hook, and add/remove listener methods. The protected setter calls
 * beforeSlotChange, swaps the field, attaches the new value when the slot is strong, runs the
 * hook, notifies this node's listeners, and finally detaches the old value. The controller is
 * created on activation, or after deserialization if none exists yet. Most checks are assertions
 * and run only when assertions are enabled for this class.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.HashMap;

/**
 * Subclasses must supply createController. After initializeSlots fills the fields, changes should
 * go through the setters, because writing a field directly skips parent attachment, the hook and
 * listener notification.
 */
public abstract class AbstractSlotNode2 extends BaseNode implements NodeAccessor
{

    // Listener lists are kept per instance in static maps, created on first registration.
    private static HashMap primaryRefListeners;
    /**
     * Assigned once in the static initializer as the inverse of this class's desired assertion
     * status. When it is true, every guard below short-circuits, so the null, type and
     * accessibility checks do nothing and only the ordinary code runs.
     */
    static final boolean $assertionsDisabled;


    /**
     * All slots and the controller start as null until initializeSlots and onActivate or
     * deserialize run.
     */
    protected AbstractSlotNode2()
    {
    }

    /**
     * Writes the eight fields directly instead of through the setters, so no beforeSlotChange,
     * parent attachment, hook or listener event happens here. It suits filling a node before
     * anything observes it. With assertions on, a null argument fails with an AssertionError, but
     * every field before that argument has already been assigned, because each check sits right
     * before its own assignment.
     */
    protected final void initializeSlots(Reference primary, Reference secondary, Reference tertiary, Reference quaternary, Reference quinary, Reference senary, Element2 septenary, Binding octonary)
    {
        if(!$assertionsDisabled && primary == null)
            throw new AssertionError();
        this.primaryRef = primary;
        if(!$assertionsDisabled && secondary == null)
            throw new AssertionError();
        this.secondaryRef = secondary;
        if(!$assertionsDisabled && tertiary == null)
            throw new AssertionError();
        this.tertiaryRef = tertiary;
        if(!$assertionsDisabled && quaternary == null)
            throw new AssertionError();
        this.quaternaryRef = quaternary;
        if(!$assertionsDisabled && quinary == null)
            throw new AssertionError();
        this.quinaryRef = quinary;
        if(!$assertionsDisabled && senary == null)
            throw new AssertionError();
        this.senaryRef = senary;
        if(!$assertionsDisabled && septenary == null)
            throw new AssertionError();
        this.septenaryRef = septenary;
        if(!$assertionsDisabled && octonary == null)
            throw new AssertionError();
        this.octonaryRef = octonary;
    }

    @Override
    protected void onActivate()
    {
        // The base activation runs first so the node is set up before a controller is created and
        // parented to it.
        super.onActivate();
        // This is unconditional, so each activation replaces any controller already held with a
        // new one.
        controller = createController();
        // The controller is linked to this node through the context's controller slot, the same
        // descriptor that getControllerAddress uses.
        controller.setParent(getContext().getControllerSlot(), this);
    }

    /**
     * Factory each subclass provides. onActivate calls it every time; deserialize calls it only
     * while no controller exists.
     */
    protected abstract NodeController createController();

    @Override
    public void deserialize(SerialState serialState)
        throws InvalidDocumentException
    {
        // Base state is restored first. If that call throws InvalidDocumentException, the
        // controller check below never runs.
        super.deserialize(serialState);
        // The null check keeps a node that was already activated from getting a second controller
        // when it is read from a document.
        if(controller == null)
        {
            controller = createController();
            controller.setParent(getContext().getControllerSlot(), this);
        }
    }

    /**
     * Asks the current context to resolve this node into its handle. Because this is cast to
     * NodeHandle before resolveHandle is called, a node that is not a NodeHandle throws
     * ClassCastException at that cast.
     */
    public NodeHandle getNodeHandle()
    {
        return (NodeHandle)ContextRegistry.getContext().resolveHandle((StyleValue)(NodeHandle)this);
    }

    /**
     * Nothing is cached: each call reads the registry again, and every slot descriptor used in
     * this class is fetched through this call.
     */
    public NodeContext getContext()
    {
        return ContextRegistry.getContext();
    }


    /**
     * Returns the field unchanged, which is null before initializeSlots runs. With assertions on,
     * reading from a node that is not accessible fails.
     */
    public Reference getPrimaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return primaryRef;
    }

    /**
     * Builds a new BindingParameter on each call from this node and the primary slot descriptor.
     * The setter hands an equivalent pair to listeners as the source of a change.
     */
    public BindingParameter getPrimaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getPrimaryRefSlot());
    }

    /**
     * Entry for callers that hold only the EndpointRef interface. With assertions on, the argument
     * must be a Reference. With them off, a value of another type fails at the cast with
     * ClassCastException.
     */
    public void setPrimaryRef(EndpointRef ref)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setPrimaryRef((Reference)ref);
            return;
        }
    }

    /**
     * Reads the slot's strength once, then does nothing if ref equals the current value, so
     * setting the same value again fires no event. Otherwise the order is fixed: beforeSlotChange
     * runs while the old value is still in the field, then the field is swapped, a strong slot
     * attaches the new value, the hook and then the listeners see the new field with the old value
     * passed in, and the old value is detached last.
     */
    protected void setPrimaryRef(Reference ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Strength belongs to the slot descriptor, not to the value, so ownership is decided the
        // same way for every value this slot holds.
        boolean strong = getContext().getPrimaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        // The comparison uses the incoming value's equals, so an equal but distinct object leaves
        // the slot alone and the old instance stays in place.
        if(!ref.equals(primaryRef))
        {
            // Called before the swap, so this notice carries the incoming value while the field
            // still holds the old one.
            beforeSlotChange(getContext().getPrimaryRefSlot(), this, ref, false);
            Reference oldValue = primaryRef;
            primaryRef = ref;
            // A strong slot owns its value: the new one is attached here, the old one detached below.
            if(ref != null && strong)
            {
                ref.setParent(getContext().getPrimaryRefSlot(), this);
                // Besides setting the parent link, the node records the value as its child. Both
                // steps run only for strong slots.
                adoptChild(ref);
            }
            // The hook runs before the listeners, so a subclass's reaction is already in place
            // when outside code hears of the change.
            onPrimaryRefChanged(oldValue);
            // Either the shared map or this node's entry may be absent, and either case just skips
            // notification.
            if(primaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)primaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getPrimaryRefSlot()), ref, oldValue);
            }
            // The old value's slot and parent are cleared only after every notice has gone out, so
            // handlers can still reach it through its link to this node. In a weak slot this
            // setter never attached it, so it is left as is.
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Empty hook for subclasses. It receives the previous value while the field already holds the
     * new one, so an override can compare the two.
     */
    protected void onPrimaryRefChanged(Reference reference)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Lists are keyed by this node, so lookups depend on the node's equals and hashCode. Whether
     * adding the same listener twice keeps two entries is up to ListenerList.
     */
    public void addPrimaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // The first registration on any instance creates the shared map. No shown code sets it
        // back to null.
        if(primaryRefListeners == null)
            primaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)primaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            primaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Undoes addPrimaryRefListener. With assertions on, removing from a node that never registered
     * fails. With them off, the null checks make that case a no-op.
     */
    public void removePrimaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && primaryRefListeners == null)
            throw new AssertionError();
        if(primaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)primaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                // Removing the empty list means the setter's lookup finds no entry and skips
                // notification, and a later add starts a new list.
                if(listeners.getListenerCount() == 0)
                    primaryRefListeners.remove(this);
            }
        }
    }

    /**
     * A map separate from the primary one, so a listener added for the secondary slot hears only
     * changes to that slot.
     */
    private static HashMap secondaryRefListeners;

    /**
     * Same contract as the primary getter: the raw field, with the accessibility check only under
     * assertions.
     */
    public Reference getSecondaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return secondaryRef;
    }

    public BindingParameter getSecondaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getSecondaryRefSlot());
    }

    /**
     * Narrows the EndpointRef argument to Reference before delegating, like the primary slot's
     * public setter.
     */
    public void setSecondaryRef(EndpointRef ref)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setSecondaryRef((Reference)ref);
            return;
        }
    }

    /**
     * Example: a strong slot holds A and the call passes B. The order is beforeSlotChange with B,
     * the field set to B, B parented and adopted, onSecondaryRefChanged(A), listeners told (B, A),
     * then A's slot and parent cleared.
     */
    protected void setSecondaryRef(Reference ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        boolean strong = getContext().getSecondaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        // If secondaryRef is X and ref equals X, nothing below runs: no notice, no hook, and X
        // keeps its parent.
        if(!ref.equals(secondaryRef))
        {
            beforeSlotChange(getContext().getSecondaryRefSlot(), this, ref, false);
            Reference oldValue = secondaryRef;
            secondaryRef = ref;
            if(ref != null && strong)
            {
                ref.setParent(getContext().getSecondaryRefSlot(), this);
                adoptChild(ref);
            }
            onSecondaryRefChanged(oldValue);
            if(secondaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)secondaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getSecondaryRefSlot()), ref, oldValue);
            }
            // Passing null for both the slot and the context removes the old value's link to this
            // node.
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Override point that receives the previous secondary value. The new value can be read from
     * secondaryRef.
     */
    protected void onSecondaryRefChanged(Reference reference)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Creates the map and this node's list on first use, then appends the listener.
     */
    public void addSecondaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(secondaryRefListeners == null)
            secondaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)secondaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            secondaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * With assertions off, removing a listener that was never added is left to ListenerList, and
     * the count check below still drops an empty list.
     */
    public void removeSecondaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && secondaryRefListeners == null)
            throw new AssertionError();
        if(secondaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)secondaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    secondaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Per-node listener lists for the tertiary slot only.
     */
    private static HashMap tertiaryRefListeners;

    public Reference getTertiaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return tertiaryRef;
    }

    public BindingParameter getTertiaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getTertiaryRefSlot());
    }

    /**
     * Narrows EndpointRef to Reference. A non-Reference argument trips the assertion when
     * assertions are on and the cast otherwise.
     */
    public void setTertiaryRef(EndpointRef ref)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setTertiaryRef((Reference)ref);
            return;
        }
    }

    /**
     * Follows the same order as the other slot setters. An override of onTertiaryRefChanged that
     * reads tertiaryRef sees the new value, while its argument is the old one.
     */
    protected void setTertiaryRef(Reference ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        // Strength is looked up from the context's tertiary descriptor on every call, not stored
        // on the node.
        boolean strong = getContext().getTertiaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        if(!ref.equals(tertiaryRef))
        {
            beforeSlotChange(getContext().getTertiaryRefSlot(), this, ref, false);
            Reference oldValue = tertiaryRef;
            tertiaryRef = ref;
            if(ref != null && strong)
            {
                ref.setParent(getContext().getTertiaryRefSlot(), this);
                adoptChild(ref);
            }
            onTertiaryRefChanged(oldValue);
            if(tertiaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)tertiaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getTertiaryRefSlot()), ref, oldValue);
            }
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Empty by default, so a subclass that doesn't override it reacts to tertiary changes only
     * through listeners.
     */
    protected void onTertiaryRefChanged(Reference reference)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Registration needs an accessible node and a non-null listener when assertions are on.
     */
    public void addTertiaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(tertiaryRefListeners == null)
            tertiaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)tertiaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            tertiaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The map is shared by all instances, so only this node's entry is touched, and it is removed
     * once its last listener goes.
     */
    public void removeTertiaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && tertiaryRefListeners == null)
            throw new AssertionError();
        if(tertiaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)tertiaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    tertiaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Per-node listener lists for the quaternary slot.
     */
    private static HashMap quaternaryRefListeners;

    /**
     * Returns the stored quaternary value without copying it.
     */
    public Reference getQuaternaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return quaternaryRef;
    }

    public BindingParameter getQuaternaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getQuaternaryRefSlot());
    }

    /**
     * Delegates after narrowing EndpointRef to Reference.
     */
    public void setQuaternaryRef(EndpointRef ref)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setQuaternaryRef((Reference)ref);
            return;
        }
    }

    /**
     * If beforeSlotChange throws, the field keeps its old value, because the swap comes after that
     * call.
     */
    protected void setQuaternaryRef(Reference ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        boolean strong = getContext().getQuaternaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        if(!ref.equals(quaternaryRef))
        {
            beforeSlotChange(getContext().getQuaternaryRefSlot(), this, ref, false);
            Reference oldValue = quaternaryRef;
            quaternaryRef = ref;
            if(ref != null && strong)
            {
                ref.setParent(getContext().getQuaternaryRefSlot(), this);
                adoptChild(ref);
            }
            // The hook gets the replaced value. The field already holds the new one.
            onQuaternaryRefChanged(oldValue);
            if(quaternaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)quaternaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getQuaternaryRefSlot()), ref, oldValue);
            }
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    protected void onQuaternaryRefChanged(Reference reference)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Entries are created lazily, so a node with no quaternary listeners has no key in this map.
     */
    public void addQuaternaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(quaternaryRefListeners == null)
            quaternaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)quaternaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            quaternaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Mirrors the other removal methods and drops the node's entry when its list becomes empty.
     */
    public void removeQuaternaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && quaternaryRefListeners == null)
            throw new AssertionError();
        if(quaternaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)quaternaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    quaternaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Per-node listener lists for the quinary slot.
     */
    private static HashMap quinaryRefListeners;

    public Reference getQuinaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return quinaryRef;
    }

    public BindingParameter getQuinaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getQuinaryRefSlot());
    }

    /**
     * Narrows EndpointRef to Reference before delegating.
     */
    public void setQuinaryRef(EndpointRef ref)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setQuinaryRef((Reference)ref);
            return;
        }
    }

    /**
     * If the hook or a listener throws, the field already holds the new value and a strong slot
     * has already attached it, but the old value is not detached, because that step comes last.
     */
    protected void setQuinaryRef(Reference ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        boolean strong = getContext().getQuinaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        if(!ref.equals(quinaryRef))
        {
            beforeSlotChange(getContext().getQuinaryRefSlot(), this, ref, false);
            Reference oldValue = quinaryRef;
            quinaryRef = ref;
            if(ref != null && strong)
            {
                ref.setParent(getContext().getQuinaryRefSlot(), this);
                adoptChild(ref);
            }
            onQuinaryRefChanged(oldValue);
            if(quinaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)quinaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getQuinaryRefSlot()), ref, oldValue);
            }
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Override point for quinary changes. The argument is the value that was replaced.
     */
    protected void onQuinaryRefChanged(Reference reference)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Adds to this node's quinary list, creating the map and list when they are missing.
     */
    public void addQuinaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(quinaryRefListeners == null)
            quinaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)quinaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            quinaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Stops notifications to this listener for this node's quinary slot only.
     */
    public void removeQuinaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && quinaryRefListeners == null)
            throw new AssertionError();
        if(quinaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)quinaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    quinaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Per-node listener lists for the senary slot.
     */
    private static HashMap senaryRefListeners;

    public Reference getSenaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return senaryRef;
    }

    public BindingParameter getSenaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getSenaryRefSlot());
    }

    /**
     * Narrows EndpointRef to Reference before delegating.
     */
    public void setSenaryRef(EndpointRef ref)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setSenaryRef((Reference)ref);
            return;
        }
    }

    /**
     * When the senary slot is weak, only the field swap, hook and listener notice happen, and
     * neither value's parent is touched.
     */
    protected void setSenaryRef(Reference ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Reference))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        boolean strong = getContext().getSenaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        if(!ref.equals(senaryRef))
        {
            beforeSlotChange(getContext().getSenaryRefSlot(), this, ref, false);
            Reference oldValue = senaryRef;
            senaryRef = ref;
            if(ref != null && strong)
            {
                ref.setParent(getContext().getSenaryRefSlot(), this);
                adoptChild(ref);
            }
            onSenaryRefChanged(oldValue);
            if(senaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)senaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getSenaryRefSlot()), ref, oldValue);
            }
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Override point for senary changes, called before the listeners are told.
     */
    protected void onSenaryRefChanged(Reference reference)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Lazily creates the storage, then appends the listener to this node's list.
     */
    public void addSenaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(senaryRefListeners == null)
            senaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)senaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            senaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Pruning the empty list keeps a node with no senary listeners out of the map.
     */
    public void removeSenaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && senaryRefListeners == null)
            throw new AssertionError();
        if(senaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)senaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    senaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Per-node listener lists for the septenary slot, which holds an Element2 rather than a
     * Reference.
     */
    private static HashMap septenaryRefListeners;

    /**
     * Returns the Element2 in this slot, which is null before initializeSlots runs.
     */
    public Element2 getSeptenaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return septenaryRef;
    }

    public BindingParameter getSeptenaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getSeptenaryRefSlot());
    }

    /**
     * Takes the LinkSource interface and narrows it to Element2. A LinkSource of another type
     * fails the assertion when assertions are on and the cast when they are off.
     */
    public void setSeptenaryRef(LinkSource source)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(source instanceof Element2))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setSeptenaryRef((Element2)source);
            return;
        }
    }

    /**
     * Same update order as the Reference slots, applied to an Element2, whose setParent and
     * adoption are used when the slot is strong.
     */
    protected void setSeptenaryRef(Element2 ref)
    {
        if(!$assertionsDisabled && ref == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(ref instanceof Element2))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        boolean strong = getContext().getSeptenaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        if(!ref.equals(septenaryRef))
        {
            beforeSlotChange(getContext().getSeptenaryRefSlot(), this, ref, false);
            Element2 oldValue = septenaryRef;
            septenaryRef = ref;
            if(ref != null && strong)
            {
                ref.setParent(getContext().getSeptenaryRefSlot(), this);
                adoptChild(ref);
            }
            onSeptenaryRefChanged(oldValue);
            if(septenaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)septenaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getSeptenaryRefSlot()), ref, oldValue);
            }
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Receives the previous Element2, and septenaryRef already holds the new one.
     */
    protected void onSeptenaryRefChanged(Element2 element)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Registers a listener for septenary changes on this node only.
     */
    public void addSeptenaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(septenaryRefListeners == null)
            septenaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)septenaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            septenaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops this node's entry once no septenary listeners remain.
     */
    public void removeSeptenaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && septenaryRefListeners == null)
            throw new AssertionError();
        if(septenaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)septenaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    septenaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Per-node listener lists for the octonary slot, which holds a Binding.
     */
    private static HashMap octonaryRefListeners;

    /**
     * Returns the stored Binding without an ownership check, only the accessibility assertion.
     */
    public Binding getOctonaryRef()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        return octonaryRef;
    }

    public BindingParameter getOctonaryRefAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getOctonaryRefSlot());
    }

    /**
     * Takes the BindingRef interface and narrows it to Binding before delegating.
     */
    public void setOctonaryRef(BindingRef binding)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && !(binding instanceof Binding))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
        {
            setOctonaryRef((Binding)binding);
            return;
        }
    }

    /**
     * Same sequence as the other setters. Listeners receive the new Binding first and the replaced
     * one second.
     */
    protected void setOctonaryRef(Binding binding)
    {
        if(!$assertionsDisabled && binding == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !(binding instanceof Binding))
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        boolean strong = getContext().getOctonaryRefSlot().getStrength() == ReferenceStrength.STRONG;
        if(!binding.equals(octonaryRef))
        {
            this.beforeSlotChange(getContext().getOctonaryRefSlot(), this, binding, false);
            Binding oldValue = octonaryRef;
            octonaryRef = binding;
            if(binding != null && strong)
            {
                binding.setParent(getContext().getOctonaryRefSlot(), this);
                adoptChild(binding);
            }
            onOctonaryRefChanged(oldValue);
            if(octonaryRefListeners != null)
            {
                ListenerList listeners = (ListenerList)octonaryRefListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getContext().getOctonaryRefSlot()), binding, oldValue);
            }
            if(oldValue != null && strong)
                oldValue.setParent((SlotDescriptor)null, (ChangeContext)null);
        }
    }

    /**
     * Override point for Binding changes, with the old Binding as the argument.
     */
    protected void onOctonaryRefChanged(Binding binding)
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
    }

    /**
     * Lazily creates the octonary map and this node's list before adding.
     */
    public void addOctonaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(octonaryRefListeners == null)
            octonaryRefListeners = new HashMap();
        ListenerList listeners = (ListenerList)octonaryRefListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            octonaryRefListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and prunes an empty list so the setter finds no entry.
     */
    public void removeOctonaryRefListener(ChangeListener listener)
    {
        if(!$assertionsDisabled && listener == null)
            throw new AssertionError();
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        if(!$assertionsDisabled && octonaryRefListeners == null)
            throw new AssertionError();
        if(octonaryRefListeners != null)
        {
            ListenerList listeners = (ListenerList)octonaryRefListeners.get(this);
            if(!$assertionsDisabled && listeners == null)
                throw new AssertionError();
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    octonaryRefListeners.remove(this);
            }
        }
    }

    /**
     * The slot fields that the setters manage. Their getters return them as they are.
     */
    protected Reference primaryRef;
    protected Reference secondaryRef;
    protected Reference tertiaryRef;
    protected Reference quaternaryRef;
    protected Reference quinaryRef;
    protected Reference senaryRef;
    protected Element2 septenaryRef;
    protected Binding octonaryRef;
    /**
     * Set by onActivate or deserialize. It is null until one of them runs, and onActivate replaces
     * it on each activation.
     */
    protected NodeController controller;

    /**
     * Unlike the slot getters, this has no accessibility assertion and may return null.
     */
    public NodeController getController()
    {
        return controller;
    }

    /**
     * Pairs this node with the controller slot descriptor, the same one used to parent the
     * controller.
     */
    public BindingParameter getControllerAddress()
    {
        if(!$assertionsDisabled && !isAccessible())
            throw new AssertionError();
        else
            return new BindingParameter(this, getContext().getControllerSlot());
    }

    /**
     * The views below return either the context from ContextRegistry or this node's resolved
     * handle. None of them returns this directly.
     */
    @Override
    public NodeContext asContext()
    {
        return getContext();
    }

    /**
     * Resolves the handle again on each call, so the result follows whatever the current context
     * maps this node to.
     */
    @Override
    public BaseNode asNode()
    {
        return getNodeHandle();
    }

    /**
     * Same object as asContext, returned as a HostContext.
     */
    @Override
    public HostContext asContextSource()
    {
        return getContext();
    }

    @Override
    public StyleValue asDocumentNode()
    {
        return getNodeHandle();
    }

    @Override
    public ChangeContext asNodeRef()
    {
        return getNodeHandle();
    }

    @Override
    public ContextHolder asHolder()
    {
        return getContext();
    }

    /**
     * Returns the handle the context resolves for this node. No object is built here and no slot
     * values are duplicated.
     */
    @Override
    public Object clone()
    {
        return getNodeHandle();
    }

    /**
     * Runs once when the class is initialized, before any instance exists, so the assertion flag
     * stays fixed for the life of the class.
     */
    static 
    {
        $assertionsDisabled = !AbstractSlotNode2.class.desiredAssertionStatus();
    }
}
