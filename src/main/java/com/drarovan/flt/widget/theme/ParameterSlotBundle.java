/*
 * Holds eight typed slot values for a change-tracking context and lets callers read, replace and
 * observe each one: six are Reference values, one is a ValueRef and one is a Device4. A subclass
 * fills all eight at once through initSlots. Afterwards each public setter narrows its argument
 * and hands it to a protected setter. That setter attaches the new value and stores it, binds and
 * retains it when the slot's property is strong, runs an overridable hook, notifies registered
 * listeners and finally unbinds the old value. Listener lists live in static maps, one per slot,
 * shared by every instance and keyed by the instance itself. Property descriptors and view
 * creation both come from Platform.getTooltipTextStyle().
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ParentRef;
import unnamed.ContextProvider;
import unnamed.ReferenceStrength;
import unnamed.ValueRef;
import unnamed.Reference;
import unnamed.Device4;
import unnamed.ValueEndpointRef;
import unnamed.EndpointRef;
import unnamed.SourceHolder;
import unnamed.ChangeListener;

/**
 * Combines the inherited change-context behaviour with the ContextProvider adapters at the bottom.
 * The slot fields stay null until initSlots runs, so a subclass has to call it before any getter
 * or setter is used.
 */
public abstract class ParameterSlotBundle extends com.drarovan.ramona.core.ChangeContext implements ContextProvider {

    // Per-instance listener lists for each slot, created on first registration.
    private static HashMap primaryListeners;

    /**
     * Current primary value. initSlots assigns it directly; setPrimary also keeps binding,
     * retention and listeners in step when it changes.
     */
    protected Reference primary;

    /**
     * Like every listener map here, this one is static, so one map serves all instances, each
     * keyed by the owning object. It is created lazily on the first add and is not reset to null
     * by any method shown.
     */
    private static HashMap secondaryListeners;

    /**
     * Second Reference slot; it follows exactly the same set, bind, hook and notify sequence as
     * primary.
     */
    protected Reference secondary;

    private static HashMap tertiaryListeners;

    /**
     * Third Reference slot, handled by setTertiary in the same order as primary.
     */
    protected Reference tertiary;

    private static HashMap quaternaryListeners;

    /**
     * Fourth Reference slot, changed through setQuaternary.
     */
    protected Reference quaternary;

    private static HashMap quinaryListeners;

    /**
     * Fifth Reference slot, changed through setQuinary.
     */
    protected Reference quinary;

    private static HashMap senaryListeners;

    /**
     * Sixth and last Reference slot, changed through setSenary.
     */
    protected Reference senary;

    private static HashMap septenaryListeners;

    /**
     * Differs from the Reference slots only in its type; its public setter narrows from
     * ValueEndpointRef instead of EndpointRef.
     */
    protected ValueRef septenary;

    private static HashMap octonaryListeners;

    /**
     * Device4 slot; its public setter narrows from SourceHolder, and otherwise it is handled like
     * the others.
     */
    protected Device4 octonary;

    /**
     * When the JVM runs without assertions enabled, this flag is true. Every guard of the form
     * !$assertionsDisabled && ... then short-circuits, so none of the AssertionError checks below
     * execute, and only the explicit null guards in the remove methods still apply.
     */
    static final boolean $assertionsDisabled = !ParameterSlotBundle.class.desiredAssertionStatus();

    /**
     * Leaves every slot null; the subclass follows up with initSlots before the object is used.
     */
    protected ParameterSlotBundle() {
    }

    /**
     * Assigns all eight slots directly, without attach, bind, retain, change hooks or listener
     * events, so initial values are never announced. With assertions on, it stops at the first
     * null argument and leaves earlier slots already set. For example, a null tertiary leaves
     * primary and secondary assigned and the remaining six untouched.
     */
    protected final void initSlots(Reference primary, Reference secondary, Reference tertiary, Reference quaternary, Reference quinary, Reference senary, ValueRef septenary, Device4 octonary) {
        if (!$assertionsDisabled && primary == null) {
            throw new AssertionError();
        }
        this.primary = primary;
        if (!$assertionsDisabled && secondary == null) {
            throw new AssertionError();
        }
        this.secondary = secondary;
        if (!$assertionsDisabled && tertiary == null) {
            throw new AssertionError();
        }
        this.tertiary = tertiary;
        if (!$assertionsDisabled && quaternary == null) {
            throw new AssertionError();
        }
        this.quaternary = quaternary;
        if (!$assertionsDisabled && quinary == null) {
            throw new AssertionError();
        }
        this.quinary = quinary;
        if (!$assertionsDisabled && senary == null) {
            throw new AssertionError();
        }
        this.senary = senary;
        if (!$assertionsDisabled && septenary == null) {
            throw new AssertionError();
        }
        this.septenary = septenary;
        if (!$assertionsDisabled && octonary == null) {
            throw new AssertionError();
        } else {
            // With assertions off the else branch is always taken, so octonary is assigned even
            // when it is null.
            this.octonary = octonary;
            return;
        }
    }

    /**
     * Asks the tooltip text style to create a view from this object. The cast to ParameterSlotView
     * means a subclass that does not implement it gets a ClassCastException here. asChangeContext,
     * asStyleValue and clone all inherit that requirement.
     */
    public ParameterSlotView toView() {
        return (ParameterSlotView)Platform.getTooltipTextStyle().createView((com.drarovan.ramona.core.StyleValue)(ParameterSlotView)this);
    }

    /**
     * Every property-descriptor lookup in the setters and Ref getters goes through this call. A
     * single setPrimary therefore queries Platform.getTooltipTextStyle() up to four times instead
     * of caching the context.
     */
    public ParameterSlotContext getContext() {
        return Platform.getTooltipTextStyle();
    }

    /**
     * Returns the stored field itself. Changes made through the returned object are not routed
     * through setPrimary, so no listener hears about them.
     */
    public Reference getPrimary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return primary;
        }
    }

    /**
     * Builds a new BindingParameter on each call, pairing this owner with the primary property
     * descriptor. setPrimary passes the same pairing to listeners as the event source. Two calls
     * give two distinct objects, so callers should compare contents, not identity.
     */
    public com.drarovan.ramona.core.BindingParameter getPrimaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getPrimaryProperty());
        }
    }

    /**
     * Public entry point for the wider EndpointRef type. With assertions on, a non-Reference
     * argument fails the instanceof check. With them off, the cast below throws ClassCastException
     * for any non-null argument of the wrong type.
     */
    public void setPrimary(EndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setPrimary((Reference)endpoint);
            return;
        }
    }

    /**
     * Replacement runs in a fixed order. First the new value is attached, then stored, then bound
     * and retained when the property is strong. After that primaryChanged runs and listeners get
     * the new and old values. The old value is unbound only at the end, so hook and listeners
     * still see it bound to this owner.
     */
    protected void setPrimary(Reference value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        // Strongly held values are bound to this owner and released again when replaced.
        boolean strong = getContext().getPrimaryProperty().getStrength() == ReferenceStrength.STRONG;
        // An equal value is a no-op: no attach, hook or event. Setting the same reference twice in
        // a row therefore notifies listeners only once.
        if (!value.equals(primary)) {
            // attach receives the property and this owner before the field changes, so it still
            // sees the previous primary in place. The trailing false is passed unchanged in all
            // eight slots.
            attach(getContext().getPrimaryProperty(), this, value, false);
            Reference oldValue = primary;
            primary = value;
            if (value != null && strong) {
                value.bind(getContext().getPrimaryProperty(), this);
                // retain runs only for strong slots. A weak slot's value is stored without bind or
                // retain, and its old value is not unbound either.
                retain(value);
            }
            // The hook runs after the field already holds the new value. An override reads the new
            // value from primary and gets the replaced one as its argument.
            primaryChanged(oldValue);
            if (primaryListeners != null) {
                // Lookup is by this instance, so only listeners registered on this object fire,
                // even though the map is shared across all instances.
                unnamed.ListenerList listeners = (unnamed.ListenerList)primaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getPrimaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && strong) {
                // Passing nulls for parent and context detaches the replaced value from this
                // owner, undoing the bind done when it was set. A weak slot skips this, just as it
                // skipped the bind.
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Empty extension point for subclasses. The base version only checks validity, so an override
     * that skips super loses nothing but that assertion.
     */
    protected void primaryChanged(Reference reference) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * On first use, creates the shared map and then this instance's list, then appends the
     * listener. Any duplicate handling is left to ListenerList.addListener.
     */
    public void addPrimaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)primaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Mirrors addPrimaryListener. With assertions on, removing from an instance that never
     * registered a listener fails. With them off, the two null guards return quietly instead.
     */
    public void removePrimaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && primaryListeners == null) {
            throw new AssertionError();
        }
        if (primaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)primaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        // Removing the entry once its list is empty stops the static map from keeping this
        // instance as a key with an empty list. A later add then starts a fresh list.
        if (listeners.getListenerCount() == 0) {
            primaryListeners.remove(this);
        }
    }

    /**
     * Returns the stored secondary value directly after the validity check.
     */
    public Reference getSecondary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return secondary;
        }
    }

    /**
     * Fresh BindingParameter per call for the secondary property; it matches the source object the
     * secondary listeners receive.
     */
    public com.drarovan.ramona.core.BindingParameter getSecondaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getSecondaryProperty());
        }
    }

    /**
     * Narrows EndpointRef to Reference the same way setPrimary does, with the same
     * ClassCastException outcome when assertions are off.
     */
    public void setSecondary(EndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setSecondary((Reference)endpoint);
            return;
        }
    }

    /**
     * Same sequence as setPrimary, but every descriptor comes from getSecondaryProperty. Events
     * therefore reach only listeners in secondaryListeners.
     */
    protected void setSecondary(Reference value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        boolean strong = getContext().getSecondaryProperty().getStrength() == ReferenceStrength.STRONG;
        // An equal value returns immediately, so neither secondaryChanged nor any listener runs.
        if (!value.equals(secondary)) {
            attach(getContext().getSecondaryProperty(), this, value, false);
            Reference oldValue = secondary;
            secondary = value;
            if (value != null && strong) {
                value.bind(getContext().getSecondaryProperty(), this);
                // Strong secondary values are retained right after binding and before the hook, so
                // the hook never sees an unretained new value.
                retain(value);
            }
            secondaryChanged(oldValue);
            if (secondaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)secondaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getSecondaryProperty()), value, oldValue);
                }
            }
            // The old secondary value is released last, after listeners have been told about it.
            if (oldValue != null && strong) {
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Empty hook for subclasses; it receives the replaced secondary value.
     */
    protected void secondaryChanged(Reference reference) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Lazily creates secondaryListeners and this instance's list, in the same way as the primary
     * slot.
     */
    public void addSecondaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)secondaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Assertions flag removal from a missing map or list; without them, the method returns without
     * effect.
     */
    public void removeSecondaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && secondaryListeners == null) {
            throw new AssertionError();
        }
        if (secondaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)secondaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        // The entry is dropped when the last secondary listener goes, so the map holds no empty
        // lists.
        if (listeners.getListenerCount() == 0) {
            secondaryListeners.remove(this);
        }
    }

    /**
     * Returns the stored tertiary value without copying it.
     */
    public Reference getTertiary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return tertiary;
        }
    }

    /**
     * Pairs this owner with the tertiary descriptor in a new BindingParameter each time.
     */
    public com.drarovan.ramona.core.BindingParameter getTertiaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getTertiaryProperty());
        }
    }

    /**
     * Accepts an EndpointRef and narrows it to Reference before delegating.
     */
    public void setTertiary(EndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setTertiary((Reference)endpoint);
            return;
        }
    }

    /**
     * Replaces tertiary through attach, store, optional bind and retain, hook, listener event and
     * optional unbind, in that order.
     */
    protected void setTertiary(Reference value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        boolean strong = getContext().getTertiaryProperty().getStrength() == ReferenceStrength.STRONG;
        // The equals check is made on the new value against the current field, so an equal but
        // distinct object also counts as unchanged.
        if (!value.equals(tertiary)) {
            attach(getContext().getTertiaryProperty(), this, value, false);
            Reference oldValue = tertiary;
            tertiary = value;
            if (value != null && strong) {
                value.bind(getContext().getTertiaryProperty(), this);
                retain(value);
            }
            tertiaryChanged(oldValue);
            if (tertiaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)tertiaryListeners.get(this);
                if (listeners != null) {
                    // The event carries the new value first and the old value second, the same
                    // argument order every slot uses.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getTertiaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && strong) {
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * No-op hook, called once per real change of tertiary.
     */
    protected void tertiaryChanged(Reference reference) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Registers a tertiary listener for this instance only, creating the shared map on first use.
     */
    public void addTertiaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (tertiaryListeners == null) {
            tertiaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)tertiaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            tertiaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Symmetric to addTertiaryListener; an empty list causes the map entry to be removed.
     */
    public void removeTertiaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && tertiaryListeners == null) {
            throw new AssertionError();
        }
        if (tertiaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)tertiaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        if (listeners.getListenerCount() == 0) {
            tertiaryListeners.remove(this);
        }
    }

    /**
     * Plain read of quaternary, guarded only by the validity assertion.
     */
    public Reference getQuaternary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return quaternary;
        }
    }

    /**
     * New descriptor pairing for quaternary; listeners receive an equivalent object as their
     * source.
     */
    public com.drarovan.ramona.core.BindingParameter getQuaternaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getQuaternaryProperty());
        }
    }

    /**
     * Narrowing wrapper for the quaternary slot; the cast decides the outcome when assertions are
     * off.
     */
    public void setQuaternary(EndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setQuaternary((Reference)endpoint);
            return;
        }
    }

    /**
     * Follows the shared replacement order. Because strength is read from the quaternary property,
     * this slot can be strong while another slot on the same object is weak.
     */
    protected void setQuaternary(Reference value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        // Strength is read once before the equality test, and the same flag governs both binding
        // the new value and unbinding the old one.
        boolean strong = getContext().getQuaternaryProperty().getStrength() == ReferenceStrength.STRONG;
        if (!value.equals(quaternary)) {
            attach(getContext().getQuaternaryProperty(), this, value, false);
            Reference oldValue = quaternary;
            quaternary = value;
            if (value != null && strong) {
                value.bind(getContext().getQuaternaryProperty(), this);
                retain(value);
            }
            // The hook fires before listeners, so a subclass reacts to the change ahead of outside
            // observers.
            quaternaryChanged(oldValue);
            if (quaternaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)quaternaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getQuaternaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && strong) {
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Empty hook receiving the previous quaternary value.
     */
    protected void quaternaryChanged(Reference reference) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Adds to this instance's quaternary list, creating the map and list as needed.
     */
    public void addQuaternaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (quaternaryListeners == null) {
            quaternaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)quaternaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            quaternaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Removes a quaternary listener and drops the list once it is empty.
     */
    public void removeQuaternaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && quaternaryListeners == null) {
            throw new AssertionError();
        }
        if (quaternaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)quaternaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        if (listeners.getListenerCount() == 0) {
            quaternaryListeners.remove(this);
        }
    }

    /**
     * Returns quinary as stored.
     */
    public Reference getQuinary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return quinary;
        }
    }

    /**
     * Builds the quinary BindingParameter on demand; it is not cached.
     */
    public com.drarovan.ramona.core.BindingParameter getQuinaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getQuinaryProperty());
        }
    }

    /**
     * Narrows to Reference and forwards to the protected quinary setter.
     */
    public void setQuinary(EndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setQuinary((Reference)endpoint);
            return;
        }
    }

    /**
     * Same ordered replacement as the other Reference slots, using the quinary property and
     * quinaryListeners.
     */
    protected void setQuinary(Reference value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        boolean strong = getContext().getQuinaryProperty().getStrength() == ReferenceStrength.STRONG;
        if (!value.equals(quinary)) {
            // As in every slot, attach happens before the field is overwritten, so a failure
            // thrown inside attach leaves quinary unchanged.
            attach(getContext().getQuinaryProperty(), this, value, false);
            Reference oldValue = quinary;
            quinary = value;
            if (value != null && strong) {
                value.bind(getContext().getQuinaryProperty(), this);
                retain(value);
            }
            quinaryChanged(oldValue);
            if (quinaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)quinaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getQuinaryProperty()), value, oldValue);
                }
            }
            // Unbinding of the old quinary happens only after listeners have run, so listeners see
            // it still attached.
            if (oldValue != null && strong) {
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Base hook does nothing but assert validity.
     */
    protected void quinaryChanged(Reference reference) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Creates quinaryListeners lazily and appends to this instance's list.
     */
    public void addQuinaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (quinaryListeners == null) {
            quinaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)quinaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            quinaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Remove counterpart for quinary; quiet returns replace the assertions when those are
     * disabled.
     */
    public void removeQuinaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && quinaryListeners == null) {
            throw new AssertionError();
        }
        if (quinaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)quinaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        if (listeners.getListenerCount() == 0) {
            quinaryListeners.remove(this);
        }
    }

    /**
     * Returns the senary value stored by initSlots or setSenary.
     */
    public Reference getSenary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return senary;
        }
    }

    /**
     * Descriptor pairing for senary, matching what senary listeners receive as their source.
     */
    public com.drarovan.ramona.core.BindingParameter getSenaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getSenaryProperty());
        }
    }

    /**
     * Last EndpointRef-narrowing wrapper; the remaining two slots use different wider types.
     */
    public void setSenary(EndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setSenary((Reference)endpoint);
            return;
        }
    }

    /**
     * Ordered replacement for senary, identical in shape to setPrimary.
     */
    protected void setSenary(Reference value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Reference)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        boolean strong = getContext().getSenaryProperty().getStrength() == ReferenceStrength.STRONG;
        if (!value.equals(senary)) {
            attach(getContext().getSenaryProperty(), this, value, false);
            Reference oldValue = senary;
            senary = value;
            if (value != null && strong) {
                value.bind(getContext().getSenaryProperty(), this);
                // The retain call balances the unbind done when this value is later replaced in a
                // strong slot.
                retain(value);
            }
            senaryChanged(oldValue);
            if (senaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)senaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getSenaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && strong) {
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Empty senary hook for subclasses.
     */
    protected void senaryChanged(Reference reference) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Registers a senary listener for this instance.
     */
    public void addSenaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (senaryListeners == null) {
            senaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)senaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            senaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Removes a senary listener and prunes the empty entry.
     */
    public void removeSenaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && senaryListeners == null) {
            throw new AssertionError();
        }
        if (senaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)senaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        if (listeners.getListenerCount() == 0) {
            senaryListeners.remove(this);
        }
    }

    /**
     * Returns the ValueRef slot directly.
     */
    public ValueRef getSeptenary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return septenary;
        }
    }

    /**
     * New BindingParameter for the septenary descriptor on every call.
     */
    public com.drarovan.ramona.core.BindingParameter getSeptenaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getSeptenaryProperty());
        }
    }

    /**
     * Narrows a ValueEndpointRef to ValueRef. A wrong runtime type fails the assertion, or the
     * cast when assertions are off.
     */
    public void setSeptenary(ValueEndpointRef endpoint) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(endpoint instanceof ValueRef)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setSeptenary((ValueRef)endpoint);
            return;
        }
    }

    /**
     * Same change sequence as the Reference slots, applied to a ValueRef and the septenary
     * property.
     */
    protected void setSeptenary(ValueRef value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof ValueRef)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        boolean strong = getContext().getSeptenaryProperty().getStrength() == ReferenceStrength.STRONG;
        if (!value.equals(septenary)) {
            attach(getContext().getSeptenaryProperty(), this, value, false);
            ValueRef oldValue = septenary;
            septenary = value;
            if (value != null && strong) {
                value.bind(getContext().getSeptenaryProperty(), this);
                // Strong ValueRefs are bound and retained exactly like Reference values, so the
                // same release rule applies on replacement.
                retain(value);
            }
            septenaryChanged(oldValue);
            if (septenaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)septenaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getSeptenaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && strong) {
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Hook typed to ValueRef; it receives the replaced septenary value.
     */
    protected void septenaryChanged(ValueRef valueRef) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Lazily builds septenaryListeners and adds the listener for this instance.
     */
    public void addSeptenaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (septenaryListeners == null) {
            septenaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)septenaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            septenaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Removes a septenary listener and drops the entry when none remain.
     */
    public void removeSeptenaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && septenaryListeners == null) {
            throw new AssertionError();
        }
        if (septenaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)septenaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        if (listeners.getListenerCount() == 0) {
            septenaryListeners.remove(this);
        }
    }

    /**
     * Returns the Device4 slot as stored.
     */
    public Device4 getOctonary() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return octonary;
        }
    }

    /**
     * Descriptor pairing for octonary, built fresh on each call.
     */
    public com.drarovan.ramona.core.BindingParameter getOctonaryRef() {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BindingParameter(this, getContext().getOctonaryProperty());
        }
    }

    /**
     * Narrows a SourceHolder to Device4 before delegating; this is the only slot whose public
     * setter takes that type.
     */
    public void setOctonary(SourceHolder source) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(source instanceof Device4)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            setOctonary((Device4)source);
            return;
        }
    }

    /**
     * Applies the shared change order to the Device4 slot, reading strength from the octonary
     * property.
     */
    protected void setOctonary(Device4 value) {
        if (!$assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !(value instanceof Device4)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        boolean strong = getContext().getOctonaryProperty().getStrength() == ReferenceStrength.STRONG;
        // Equality again short-circuits the whole update, including attach.
        if (!value.equals(octonary)) {
            attach(getContext().getOctonaryProperty(), this, value, false);
            Device4 oldValue = octonary;
            octonary = value;
            if (value != null && strong) {
                value.bind(getContext().getOctonaryProperty(), this);
                retain(value);
            }
            octonaryChanged(oldValue);
            if (octonaryListeners != null) {
                unnamed.ListenerList listeners = (unnamed.ListenerList)octonaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getContext().getOctonaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && strong) {
                // Releases the replaced Device4 from this owner once listeners have been notified.
                oldValue.bind((ParentRef)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Empty Device4 hook, called once per actual change.
     */
    protected void octonaryChanged(Device4 device) {
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Adds an octonary listener for this instance, creating storage on first use.
     */
    public void addOctonaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (octonaryListeners == null) {
            octonaryListeners = new HashMap();
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)octonaryListeners.get(this);
        if (listeners == null) {
            listeners = new unnamed.ListenerList();
            octonaryListeners.put(this, listeners);
        }
        listeners.addListener(changelistener);
    }

    /**
     * Final remove method; it follows the same assertion-then-guard pattern as the other seven
     * slots.
     */
    public void removeOctonaryListener(ChangeListener changelistener) {
        if (!$assertionsDisabled && changelistener == null) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !isValid()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && octonaryListeners == null) {
            throw new AssertionError();
        }
        if (octonaryListeners == null) {
            return;
        }
        unnamed.ListenerList listeners = (unnamed.ListenerList)octonaryListeners.get(this);
        if (!$assertionsDisabled && listeners == null) {
            throw new AssertionError();
        }
        if (listeners == null) {
            return;
        }
        listeners.removeListener(changelistener);
        if (listeners.getListenerCount() == 0) {
            octonaryListeners.remove(this);
        }
    }

    /**
     * Returns a newly created view rather than this object; each call goes through createView
     * again.
     */
    @Override
    public com.drarovan.ramona.core.ChangeContext asChangeContext() {
        return toView();
    }

    @Override
    public HostContext getHostContext() {
        return getContext();
    }

    /**
     * Also produces a fresh view, so asStyleValue and asChangeContext return separate objects on
     * separate calls.
     */
    @Override
    public com.drarovan.ramona.core.StyleValue asStyleValue() {
        return toView();
    }

    /**
     * Exposes the same context as the context holder.
     */
    @Override
    public ContextHolder getContextHolder() {
        return getContext();
    }

    /**
     * Delegates to toView, so the result is a view created by the tooltip text style, not a copy
     * of this object's fields.
     */
    @Override
    public Object clone() {
        return toView();
    }

}
