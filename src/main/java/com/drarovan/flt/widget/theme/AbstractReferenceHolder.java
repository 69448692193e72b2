/*
 * Keeps six replaceable references on a widget, each tied to a property descriptor from a style
 * environment, plus a binding that is attached once during initialization. Every setter follows
 * one sequence: compare with the current value, call prepareReferenceChange, store the new value,
 * attach and register it when its property is STRONG, run an overridable replacement hook, notify
 * this instance's listeners, and finally detach the old value. Listener lists live in static maps
 * keyed by the owning instance; each list is created on its first add and dropped when its last
 * listener is removed. The environment and context accessors resolve through
 * Platform.getSliderStyle(), either returning that object directly or asking it for the core
 * object.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ChangeListener;
import com.drarovan.flt.widget.theme.ChooserEditor;
import com.drarovan.flt.widget.theme.ChooserValue;
import unnamed.ContextHolder;
import com.drarovan.flt.widget.theme.FilterEditor;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.NodeContextBase;
import unnamed.Parameter2;
import unnamed.ParentRef;
import unnamed.BaseNode;
import unnamed.ReferenceHolder;
import unnamed.ReferenceStrength;

/**
 * Base for objects holding four parameter references, two chooser handles and a binding,
 * with per-instance change listeners for each reference.
 */
public abstract class AbstractReferenceHolder extends WidgetBase implements ReferenceHolder
{
    /**
     * Shared by every instance; maps an owner to its ListenerList for the primary reference. It
     * stays null until the first addPrimaryRefListener call, so every reader checks for null
     * first. Lookups depend on the owner's equals and hashCode, as with any HashMap key.
     */
    private static HashMap primaryRefListeners;
    /**
     * Stored by initialize and replaced through setPrimaryRef. It is protected, so subclasses can
     * read it directly and skip the validity assertion in the getter.
     */
    protected Parameter2 primaryRef;

    /**
     * Same lazily created, per-owner layout as primaryRefListeners. Only the secondary reference's
     * set, add and remove methods use it.
     */
    private static HashMap secondaryRefListeners;
    protected Parameter2 secondaryRef;

    /**
     * Per-owner listener lists for the tertiary reference, created on the first add.
     */
    private static HashMap tertiaryRefListeners;
    protected Parameter2 tertiaryRef;

    /**
     * Per-owner listener lists for the quaternary reference, created on the first add.
     */
    private static HashMap quaternaryRefListeners;
    protected Parameter2 quaternaryRef;

    /**
     * Per-owner listener lists for the first chooser handle. They are keyed the same way as the
     * reference maps, but the values fired hold ChooserValue objects.
     */
    private static HashMap primaryHandleListeners;
    protected ChooserValue primaryHandle;

    /**
     * Per-owner listener lists for the second chooser handle, created on the first add.
     */
    private static HashMap secondaryHandleListeners;
    protected ChooserValue secondaryHandle;

    /**
     * Unlike the other six fields, binding has no listener map and no setter in this class. It is
     * attached to the binding property once, in initialize, and is only read afterwards.
     */
    protected AutomationColorState binding;

    /**
     * True when assertions are off for this class. Each `!assertionsDisabled && cond` check
     * therefore throws AssertionError only when assertions are enabled; with them off, none of the
     * null, type or validity checks in this class run.
     */
    static final boolean assertionsDisabled = !AbstractReferenceHolder.class.desiredAssertionStatus();

    /**
     * Leaves every reference null. Until initialize runs, the getters return null for all seven
     * values.
     */
    protected AbstractReferenceHolder()
    {
        super();
    }

    /**
     * Stores the seven values in parameter order and asserts each one non-null just before storing
     * it. With assertions enabled, a null in a later argument therefore leaves the earlier fields
     * already assigned. The four references and two handles are stored directly, without attachTo
     * or registerReference, which only the setters perform.
     */
    protected final void initialize(Parameter2 primaryRef2, Parameter2 secondaryRef2, Parameter2 tertiaryRef2, Parameter2 quaternaryRef2, ChooserValue primaryHandle2, ChooserValue secondaryHandle2, AutomationColorState binding2)
    {
        if(!assertionsDisabled && primaryRef2 == null)
        {
            throw new AssertionError();
        }
        this.primaryRef = primaryRef2;
        if(!assertionsDisabled && secondaryRef2 == null)
        {
            throw new AssertionError();
        }
        this.secondaryRef = secondaryRef2;
        if(!assertionsDisabled && tertiaryRef2 == null)
        {
            throw new AssertionError();
        }
        this.tertiaryRef = tertiaryRef2;
        if(!assertionsDisabled && quaternaryRef2 == null)
        {
            throw new AssertionError();
        }
        this.quaternaryRef = quaternaryRef2;
        if(!assertionsDisabled && primaryHandle2 == null)
        {
            throw new AssertionError();
        }
        this.primaryHandle = primaryHandle2;
        if(!assertionsDisabled && secondaryHandle2 == null)
        {
            throw new AssertionError();
        }
        this.secondaryHandle = secondaryHandle2;
        if(!assertionsDisabled && binding2 == null)
        {
            throw new AssertionError();
        }
        this.binding = binding2;
        // The binding alone is attached here, to the binding property with this object as its
        // context. This happens after all other fields are populated.
        this.binding.attachTo(this.getEnvironment().getBindingProperty(), this);
    }

    /**
     * Requires the runtime object to be an OutputChooserState; otherwise the first cast throws
     * ClassCastException. The result comes from the environment's resolveCoreObject, not from this
     * object's fields.
     */
    public OutputChooserState getCoreObject()
    {
        return (OutputChooserState) Platform.getSliderStyle().resolveCoreObject((StyleValue) (OutputChooserState) this);
    }

    /**
     * Every property descriptor used in this class, and the binding attachment, comes from the
     * object this returns. Changing it changes all of them at once.
     */
    public OutputChooserStyleHost getEnvironment()
    {
        return Platform.getSliderStyle();
    }

    /**
     * Returns the stored field. With assertions enabled, it first requires isValid().
     */
    public Parameter2 getPrimaryRef()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return primaryRef;
    }

    /**
     * Builds a new BindingParameter on each call, pairing this owner with the primary reference
     * property. setPrimaryRef passes the same kind of key to its listeners.
     */
    public BindingParameter getPrimaryRefKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getPrimaryRefProperty());
    }

    /**
     * Public entry that accepts the editor-facing type. It asserts validity and that the editor is
     * a Parameter2, then narrows the editor and delegates to the protected setter. With assertions
     * off, a non-Parameter2 editor throws ClassCastException at the cast.
     */
    public void setPrimaryRef(FilterEditor editor)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(editor instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        this.setPrimaryRef((Parameter2) editor);
    }

    /**
     * The value must be non-null; with assertions off, a null reaches value.equals and throws
     * NullPointerException. An equal value returns with no side effect, so setting the same
     * reference twice fires nothing the second time.
     */
    protected void setPrimaryRef(Parameter2 value)
    {
        if(!assertionsDisabled && value == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(value instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        // The strength is read once and reused for both the attach of the new value and the detach
        // of the old one. A STRONG property therefore attaches and detaches as a pair, and any
        // other strength does neither.
        boolean  i = this.getEnvironment().getPrimaryRefProperty().getStrength() == ReferenceStrength.STRONG;
        if(!value.equals(primaryRef))
        {
            // Called while primaryRef still holds the old value, so prepareReferenceChange sees
            // the state before the replacement. It receives the new value and a false flag.
            this.prepareReferenceChange(this.getEnvironment().getPrimaryRefProperty(), this, value, false);
            // The old value is kept for the hook, the listener event and the final detach.
            Parameter2 oldValue = primaryRef;
            primaryRef = value;
            // Only a STRONG property makes this object the parent of the new value. For other
            // strengths the field is updated, but the value is neither attached nor registered.
            if(value != null && i)
            {
                value.attachTo(this.getEnvironment().getPrimaryRefProperty(), this);
                this.registerReference(value);
            }
            // Runs after the field is updated and the new value attached, but before listeners are
            // told. An override therefore sees the new primaryRef and receives the old one as its
            // argument.
            this.onPrimaryRefReplaced(oldValue);
            if(primaryRefListeners != null)
            {
                // Only listeners registered for this particular instance are notified; other
                // owners' entries in the shared map are not touched.
                ListenerList events = (ListenerList) primaryRefListeners.get(this);
                if(events != null)
                {
                    // The event carries a newly built key, then the new value, then the old value.
                    events.fireValueChanged(new BindingParameter(this, this.getEnvironment().getPrimaryRefProperty()), value, oldValue);
                }
            }
            // The detach comes last, so the old value is still attached to this object during the
            // hook and the listener callbacks. Example with STRONG strength, old A and new B:
            // prepare runs, the field becomes B, B is attached and registered, the hook gets A,
            // listeners get (key, B, A), and then A is attached to null.
            if(oldValue != null && i)
            {
                oldValue.attachTo((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Hook for subclasses; the base version only asserts validity. Overrides run inside
     * setPrimaryRef, after the field changes and before listeners fire.
     */
    protected void onPrimaryRefReplaced(Parameter2 oldTarget)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
    }

    /**
     * Creates the shared map on first use, then this owner's ListenerList on its first listener,
     * then appends the listener. Example: two calls from one instance reuse one map entry and one
     * ListenerList, while a call from a second instance adds a second entry.
     */
    public void addPrimaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(primaryRefListeners == null)
        {
            primaryRefListeners = new HashMap();
        }
        ListenerList events = (ListenerList) primaryRefListeners.get(this);
        if(events == null)
        {
            events = new ListenerList();
            primaryRefListeners.put(this, events);
        }
        events.addListener(listener);
    }

    /**
     * Asserts that a map and an entry for this owner already exist; with assertions off, a remove
     * before any add is ignored. When the count reaches zero the entry is removed, so a later add
     * starts a fresh ListenerList. The static map itself stays allocated.
     */
    public void removePrimaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && primaryRefListeners == null)
        {
            throw new AssertionError();
        }
        if(primaryRefListeners != null)
        {
            ListenerList events = (ListenerList) primaryRefListeners.get(this);
            if(!assertionsDisabled && events == null)
            {
                throw new AssertionError();
            }
            if(events != null)
            {
                events.removeListener(listener);
                if(events.getListenerCount() == 0)
                {
                    // Dropping the empty entry keeps the static map from holding this owner once
                    // it has no listeners.
                    primaryRefListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the secondary reference field, with the same validity assertion as getPrimaryRef.
     */
    public Parameter2 getSecondaryRef()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return secondaryRef;
    }

    /**
     * Each call returns a new key, built from the environment's secondary reference property.
     */
    public BindingParameter getSecondaryRefKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getSecondaryRefProperty());
    }

    /**
     * Narrows the editor to Parameter2 and delegates. With assertions off, a wrong type fails at
     * the cast rather than at the assertion.
     */
    public void setSecondaryRef(FilterEditor editor)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(editor instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        this.setSecondaryRef((Parameter2) editor);
    }

    /**
     * Same replacement sequence as setPrimaryRef, applied to secondaryRef, its property and
     * secondaryRefListeners. An equal value is a no-op.
     */
    protected void setSecondaryRef(Parameter2 value)
    {
        if(!assertionsDisabled && value == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(value instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        // A single strength reading controls both the attach of the new value and the detach of
        // the old one.
        boolean  i = this.getEnvironment().getSecondaryRefProperty().getStrength() == ReferenceStrength.STRONG;
        if(!value.equals(secondaryRef))
        {
            // Announced before secondaryRef changes, so the prior value is still in the field.
            this.prepareReferenceChange(this.getEnvironment().getSecondaryRefProperty(), this, value, false);
            Parameter2 oldValue = secondaryRef;
            secondaryRef = value;
            if(value != null && i)
            {
                value.attachTo(this.getEnvironment().getSecondaryRefProperty(), this);
                this.registerReference(value);
            }
            // The override sees the new secondaryRef already in place and the old one as its
            // argument.
            this.onSecondaryRefReplaced(oldValue);
            if(secondaryRefListeners != null)
            {
                ListenerList events = (ListenerList) secondaryRefListeners.get(this);
                if(events != null)
                {
                    events.fireValueChanged(new BindingParameter(this, this.getEnvironment().getSecondaryRefProperty()), value, oldValue);
                }
            }
            // The old value is released only after listeners have run, and only for a STRONG
            // property.
            if(oldValue != null && i)
            {
                oldValue.attachTo((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook apart from the validity assertion. Subclasses override it to react after
     * secondaryRef changes.
     */
    protected void onSecondaryRefReplaced(Parameter2 oldTarget)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates the shared map and this owner's list before adding the listener.
     */
    public void addSecondaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(secondaryRefListeners == null)
        {
            secondaryRefListeners = new HashMap();
        }
        ListenerList events = (ListenerList) secondaryRefListeners.get(this);
        if(events == null)
        {
            events = new ListenerList();
            secondaryRefListeners.put(this, events);
        }
        events.addListener(listener);
    }

    /**
     * Removes the listener and drops this owner's entry once its count hits zero. Removing with no
     * prior add trips the assertions when they are enabled and does nothing otherwise.
     */
    public void removeSecondaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && secondaryRefListeners == null)
        {
            throw new AssertionError();
        }
        if(secondaryRefListeners != null)
        {
            ListenerList events = (ListenerList) secondaryRefListeners.get(this);
            if(!assertionsDisabled && events == null)
            {
                throw new AssertionError();
            }
            if(events != null)
            {
                events.removeListener(listener);
                if(events.getListenerCount() == 0)
                {
                    secondaryRefListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the tertiary reference field once validity is asserted.
     */
    public Parameter2 getTertiaryRef()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return tertiaryRef;
    }

    /**
     * New key per call, built from the tertiary reference property.
     */
    public BindingParameter getTertiaryRefKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getTertiaryRefProperty());
    }

    /**
     * Editor entry point: asserts that the editor is a Parameter2, casts it, and delegates to the
     * protected setter.
     */
    public void setTertiaryRef(FilterEditor editor)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(editor instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        this.setTertiaryRef((Parameter2) editor);
    }

    /**
     * Same sequence as the other reference setters: compare, prepare, store, attach if STRONG,
     * hook, notify, detach old. A null value fails at value.equals when assertions are off.
     */
    protected void setTertiaryRef(Parameter2 value)
    {
        if(!assertionsDisabled && value == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(value instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        // Strength is fixed for this call; a non-STRONG property updates the field and fires
        // listeners without any attach or detach.
        boolean  i = this.getEnvironment().getTertiaryRefProperty().getStrength() == ReferenceStrength.STRONG;
        if(!value.equals(tertiaryRef))
        {
            this.prepareReferenceChange(this.getEnvironment().getTertiaryRefProperty(), this, value, false);
            Parameter2 oldValue = tertiaryRef;
            tertiaryRef = value;
            if(value != null && i)
            {
                value.attachTo(this.getEnvironment().getTertiaryRefProperty(), this);
                this.registerReference(value);
            }
            this.onTertiaryRefReplaced(oldValue);
            if(tertiaryRefListeners != null)
            {
                ListenerList events = (ListenerList) tertiaryRefListeners.get(this);
                if(events != null)
                {
                    events.fireValueChanged(new BindingParameter(this, this.getEnvironment().getTertiaryRefProperty()), value, oldValue);
                }
            }
            // The old tertiary value stays attached through the hook and the listener callbacks.
            if(oldValue != null && i)
            {
                oldValue.attachTo((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Subclass hook called between the store and the notification, with the replaced value as its
     * argument.
     */
    protected void onTertiaryRefReplaced(Parameter2 oldTarget)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
    }

    /**
     * The first add for an owner creates its ListenerList; later adds append to the same list.
     */
    public void addTertiaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(tertiaryRefListeners == null)
        {
            tertiaryRefListeners = new HashMap();
        }
        ListenerList events = (ListenerList) tertiaryRefListeners.get(this);
        if(events == null)
        {
            events = new ListenerList();
            tertiaryRefListeners.put(this, events);
        }
        events.addListener(listener);
    }

    /**
     * An empty list is removed from tertiaryRefListeners, so the next add recreates it.
     */
    public void removeTertiaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && tertiaryRefListeners == null)
        {
            throw new AssertionError();
        }
        if(tertiaryRefListeners != null)
        {
            ListenerList events = (ListenerList) tertiaryRefListeners.get(this);
            if(!assertionsDisabled && events == null)
            {
                throw new AssertionError();
            }
            if(events != null)
            {
                events.removeListener(listener);
                if(events.getListenerCount() == 0)
                {
                    tertiaryRefListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns quaternaryRef after the validity assertion.
     */
    public Parameter2 getQuaternaryRef()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return quaternaryRef;
    }

    /**
     * New key per call, built from the quaternary reference property.
     */
    public BindingParameter getQuaternaryRefKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getQuaternaryRefProperty());
    }

    /**
     * Narrows the FilterEditor to Parameter2 before delegating. The protected overload does the
     * actual replacement.
     */
    public void setQuaternaryRef(FilterEditor editor)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(editor instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        this.setQuaternaryRef((Parameter2) editor);
    }

    /**
     * Replacement sequence for quaternaryRef. When the value equals the current one, none of
     * prepare, attach, hook, listeners or detach happen.
     */
    protected void setQuaternaryRef(Parameter2 value)
    {
        if(!assertionsDisabled && value == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(value instanceof Parameter2))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        // This one reading decides both the attach and the detach.
        boolean  i = this.getEnvironment().getQuaternaryRefProperty().getStrength() == ReferenceStrength.STRONG;
        if(!value.equals(quaternaryRef))
        {
            this.prepareReferenceChange(this.getEnvironment().getQuaternaryRefProperty(), this, value, false);
            Parameter2 oldValue = quaternaryRef;
            quaternaryRef = value;
            if(value != null && i)
            {
                value.attachTo(this.getEnvironment().getQuaternaryRefProperty(), this);
                this.registerReference(value);
            }
            this.onQuaternaryRefReplaced(oldValue);
            if(quaternaryRefListeners != null)
            {
                ListenerList events = (ListenerList) quaternaryRefListeners.get(this);
                if(events != null)
                {
                    events.fireValueChanged(new BindingParameter(this, this.getEnvironment().getQuaternaryRefProperty()), value, oldValue);
                }
            }
            // The detach to a null parent and context runs only when the old value is non-null and
            // the property is STRONG.
            if(oldValue != null && i)
            {
                oldValue.attachTo((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Hook with an empty body apart from the validity assertion; overrides see quaternaryRef
     * already replaced.
     */
    protected void onQuaternaryRefReplaced(Parameter2 oldTarget)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
    }

    /**
     * Entries are keyed by this instance in the static map, so each owner's listeners stay
     * separate.
     */
    public void addQuaternaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(quaternaryRefListeners == null)
        {
            quaternaryRefListeners = new HashMap();
        }
        ListenerList events = (ListenerList) quaternaryRefListeners.get(this);
        if(events == null)
        {
            events = new ListenerList();
            quaternaryRefListeners.put(this, events);
        }
        events.addListener(listener);
    }

    /**
     * Once an owner's last listener is removed, its entry is deleted from quaternaryRefListeners.
     */
    public void removeQuaternaryRefListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && quaternaryRefListeners == null)
        {
            throw new AssertionError();
        }
        if(quaternaryRefListeners != null)
        {
            ListenerList events = (ListenerList) quaternaryRefListeners.get(this);
            if(!assertionsDisabled && events == null)
            {
                throw new AssertionError();
            }
            if(events != null)
            {
                events.removeListener(listener);
                if(events.getListenerCount() == 0)
                {
                    quaternaryRefListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the first chooser handle after the validity assertion.
     */
    public ChooserValue getPrimaryHandle()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return primaryHandle;
    }

    /**
     * Key pairing this owner with the primary handle property; a new one is built on each call.
     */
    public BindingParameter getPrimaryHandleKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getPrimaryHandleProperty());
    }

    /**
     * Accepts a ChooserEditor, asserts that it is a ChooserValue, and delegates after the cast.
     * With assertions off, another type throws ClassCastException.
     */
    public void setPrimaryHandle(ChooserEditor editor)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(editor instanceof ChooserValue))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        this.setPrimaryHandle((ChooserValue) editor);
    }

    /**
     * Same replacement sequence as the reference setters, but typed to ChooserValue and using
     * primaryHandleListeners. An equal handle is a no-op.
     */
    protected void setPrimaryHandle(ChooserValue value)
    {
        if(!assertionsDisabled && value == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(value instanceof ChooserValue))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        // STRONG strength means the new handle is attached and registered, and the old one is
        // detached after notification.
        boolean  i = this.getEnvironment().getPrimaryHandleProperty().getStrength() == ReferenceStrength.STRONG;
        if(!value.equals(primaryHandle))
        {
            this.prepareReferenceChange(this.getEnvironment().getPrimaryHandleProperty(), this, value, false);
            ChooserValue oldValue = primaryHandle;
            primaryHandle = value;
            if(value != null && i)
            {
                value.attachTo(this.getEnvironment().getPrimaryHandleProperty(), this);
                this.registerReference(value);
            }
            this.onPrimaryHandleReplaced(oldValue);
            if(primaryHandleListeners != null)
            {
                ListenerList events = (ListenerList) primaryHandleListeners.get(this);
                if(events != null)
                {
                    events.fireValueChanged(new BindingParameter(this, this.getEnvironment().getPrimaryHandleProperty()), value, oldValue);
                }
            }
            // The old handle is detached last, so it is still attached while the hook and
            // listeners run.
            if(oldValue != null && i)
            {
                oldValue.attachTo((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Receives the replaced handle; the base version does nothing beyond the assertion.
     */
    protected void onPrimaryHandleReplaced(ChooserValue oldTarget)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
    }

    /**
     * Creates the map and this owner's list on demand, then adds the listener.
     */
    public void addPrimaryHandleListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(primaryHandleListeners == null)
        {
            primaryHandleListeners = new HashMap();
        }
        ListenerList events = (ListenerList) primaryHandleListeners.get(this);
        if(events == null)
        {
            events = new ListenerList();
            primaryHandleListeners.put(this, events);
        }
        events.addListener(listener);
    }

    /**
     * Deletes this owner's entry when its count reaches zero. A remove without a prior add asserts
     * when assertions are on and is ignored otherwise.
     */
    public void removePrimaryHandleListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && primaryHandleListeners == null)
        {
            throw new AssertionError();
        }
        if(primaryHandleListeners != null)
        {
            ListenerList events = (ListenerList) primaryHandleListeners.get(this);
            if(!assertionsDisabled && events == null)
            {
                throw new AssertionError();
            }
            if(events != null)
            {
                events.removeListener(listener);
                if(events.getListenerCount() == 0)
                {
                    primaryHandleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the second chooser handle after the validity assertion.
     */
    public ChooserValue getSecondaryHandle()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return secondaryHandle;
    }

    /**
     * New key per call, built from the secondary handle property.
     */
    public BindingParameter getSecondaryHandleKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getSecondaryHandleProperty());
    }

    /**
     * Narrows the editor to ChooserValue and forwards it to the protected setter.
     */
    public void setSecondaryHandle(ChooserEditor editor)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(editor instanceof ChooserValue))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        this.setSecondaryHandle((ChooserValue) editor);
    }

    /**
     * Replacement sequence for secondaryHandle. Listeners receive the new handle and then the old
     * one.
     */
    protected void setSecondaryHandle(ChooserValue value)
    {
        if(!assertionsDisabled && value == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !(value instanceof ChooserValue))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        // A single strength check covers the attach of the new handle and the detach of the old
        // one.
        boolean  i = this.getEnvironment().getSecondaryHandleProperty().getStrength() == ReferenceStrength.STRONG;
        if(!value.equals(secondaryHandle))
        {
            this.prepareReferenceChange(this.getEnvironment().getSecondaryHandleProperty(), this, value, false);
            ChooserValue oldValue = secondaryHandle;
            secondaryHandle = value;
            if(value != null && i)
            {
                value.attachTo(this.getEnvironment().getSecondaryHandleProperty(), this);
                this.registerReference(value);
            }
            this.onSecondaryHandleReplaced(oldValue);
            if(secondaryHandleListeners != null)
            {
                ListenerList events = (ListenerList) secondaryHandleListeners.get(this);
                if(events != null)
                {
                    events.fireValueChanged(new BindingParameter(this, this.getEnvironment().getSecondaryHandleProperty()), value, oldValue);
                }
            }
            // Only a STRONG property releases the old handle, and only after listeners have been
            // notified.
            if(oldValue != null && i)
            {
                oldValue.attachTo((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Subclass hook run after secondaryHandle is stored and before listeners fire.
     */
    protected void onSecondaryHandleReplaced(ChooserValue oldTarget)
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
    }

    /**
     * The shared map is created on the first add from any instance; each owner's list is created
     * on its own first add.
     */
    public void addSecondaryHandleListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(secondaryHandleListeners == null)
        {
            secondaryHandleListeners = new HashMap();
        }
        ListenerList events = (ListenerList) secondaryHandleListeners.get(this);
        if(events == null)
        {
            events = new ListenerList();
            secondaryHandleListeners.put(this, events);
        }
        events.addListener(listener);
    }

    /**
     * Removing the last listener drops this owner's entry from secondaryHandleListeners.
     */
    public void removeSecondaryHandleListener(ChangeListener listener)
    {
        if(!assertionsDisabled && listener == null)
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && secondaryHandleListeners == null)
        {
            throw new AssertionError();
        }
        if(secondaryHandleListeners != null)
        {
            ListenerList events = (ListenerList) secondaryHandleListeners.get(this);
            if(!assertionsDisabled && events == null)
            {
                throw new AssertionError();
            }
            if(events != null)
            {
                events.removeListener(listener);
                if(events.getListenerCount() == 0)
                {
                    secondaryHandleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the binding stored by initialize, which is null before initialize runs.
     */
    public AutomationColorState getBinding()
    {
        return binding;
    }

    /**
     * New key per call for the binding property, the same property initialize attached the binding
     * to.
     */
    public BindingParameter getBindingKey()
    {
        if(!assertionsDisabled && !isValid())
        {
            throw new AssertionError();
        }
        return new BindingParameter(this, this.getEnvironment().getBindingProperty());
    }

    /**
     * Returns the environment itself, the same object used for every property lookup.
     */
    @Override
    public StyleHostBase getStyleHost()
    {
        return this.getEnvironment();
    }

    /**
     * Resolves through getCoreObject, so the same cast requirement applies.
     */
    @Override
    public WidgetBase getHostObject()
    {
        return this.getCoreObject();
    }

    /**
     * Returns the environment, as getStyleHost does.
     */
    @Override
    public HostContext getHostContext()
    {
        return this.getEnvironment();
    }

    /**
     * Returns the core object resolved by the environment.
     */
    @Override
    public StyleValue getStyleValue()
    {
        return this.getCoreObject();
    }

    /**
     * Returns the environment.
     */
    @Override
    public NodeContextBase getNodeContext()
    {
        return this.getEnvironment();
    }

    /**
     * Returns the core object resolved by the environment.
     */
    @Override
    public BaseNode getBaseNode()
    {
        return this.getCoreObject();
    }

    /**
     * Returns the core object, which serves as the change context.
     */
    @Override
    public ChangeContext getChangeContext()
    {
        return this.getCoreObject();
    }

    /**
     * Returns the environment, the same object as getStyleHost.
     */
    @Override
    public ContextHolder getContextHolder()
    {
        return this.getEnvironment();
    }

    /**
     * Delegates to getCoreObject and returns whatever the environment resolves for this object.
     */
    @Override
    public Object clone() {
        return this.getCoreObject();
    }

}
