/*
 * Keeps seventeen object references for a node, each paired with a descriptor obtained from
 * getContext(), and notifies change listeners registered per holder instance when one is replaced.
 * Subclasses fill every slot once through initialize; after that each public setX narrows its
 * argument and delegates to the protected applyX. applyX reads the descriptor's ReferenceStrength:
 * STRONG slots reparent and adopt the new value and detach the old one, other strengths just store
 * the pointer. Listener lists live in static maps shared by all instances, keyed by holder,
 * created on first add and dropped on last removal. The trailing interface methods answer with
 * getContext() or asPrimaryRef().
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ContextHolder;
import unnamed.HostContext;
import unnamed.ParentRef;
import unnamed.ThemeContextNode;
import unnamed.ReferenceStrength;
import unnamed.Connector;
import unnamed.Element2;
import unnamed.Reference;
import unnamed.OwnerElement;
import unnamed.Device4;
import unnamed.Parameter2;
import unnamed.BaseNode;
import unnamed.NodeContextBase;
import unnamed.LinkSource;
import unnamed.ConnectorSource;
import unnamed.EndpointRef;
import unnamed.SourceHolder;
import unnamed.ParameterSource;
import unnamed.OwnerSource;
import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * Calls the inherited isAccessible, beforeReferenceChange and adoptReference throughout. Every
 * precondition in this class is an assertion, so it is enforced only when the JVM runs with
 * assertions enabled for this class; with them off, the isAccessible and null checks are skipped
 * entirely.
 */
public abstract class AbstractReferenceHolder2 extends BaseNode implements ThemeContextNode
{
    /**
     * Maps each holder to the ListenerList for its primaryRef slot. Being static, one map serves
     * every instance of every subclass, and it stays null until the first addPrimaryRefListener
     * call. Lookups rely on the holder's equals and hashCode.
     */
    private static HashMap primaryRefListeners;
    /**
     * Replaced through applyPrimaryRef, whose strength check, change events and handle all use
     * getEnvelopeStyle().
     */
    protected Reference primaryRef;
    /**
     * Holder-to-ListenerList map for owner, with the same lazy creation and per-instance keying as
     * primaryRefListeners.
     */
    private static HashMap ownerListeners;
    /**
     * Paired with getPointStyle() for its strength check, its change events and ownerHandle().
     */
    protected OwnerElement owner;
    /**
     * Listener lists for slotA, stays null until the first addSlotAListener call.
     */
    private static HashMap slotAListeners;
    /**
     * Paired with getCurveStyle(); when that descriptor is STRONG, this holder becomes the stored
     * element's parent.
     */
    protected Element2 slotA;
    /**
     * Listener lists for slotB, kept apart from slotA's map even though both slots hold Element2
     * values.
     */
    private static HashMap slotBListeners;
    /**
     * Paired with getEmptySelectorStyle(), a different descriptor from slotA's, so the two
     * Element2 slots can differ in strength.
     */
    protected Element2 slotB;
    /**
     * Listener lists for portOne; a holder's entry is removed once its last listener goes.
     */
    private static HashMap portOneListeners;
    /**
     * Paired with getLabelStyle() for strength, events and portOneHandle().
     */
    protected Parameter2 portOne;
    /**
     * Listener lists for portTwo, null until the first addPortTwoListener call.
     */
    private static HashMap portTwoListeners;
    /**
     * Paired with getGridStyle() for strength, events and portTwoHandle().
     */
    protected Parameter2 portTwo;
    /**
     * Listener lists for portThree, null until the first addPortThreeListener call.
     */
    private static HashMap portThreeListeners;
    /**
     * Paired with getScrollStyle() for strength, events and portThreeHandle().
     */
    protected Parameter2 portThree;
    /**
     * Listener lists for portFour, null until the first addPortFourListener call.
     */
    private static HashMap portFourListeners;
    /**
     * Paired with getScrollbarStyle() for strength, events and portFourHandle().
     */
    protected Parameter2 portFour;
    /**
     * Listener lists for portFive, null until the first addPortFiveListener call.
     */
    private static HashMap portFiveListeners;
    /**
     * Paired with getRulerStyle() for strength, events and portFiveHandle().
     */
    protected Parameter2 portFive;
    /**
     * Listener lists for linkOne, null until the first addLinkOneListener call.
     */
    private static HashMap linkOneListeners;
    /**
     * Paired with getEnvelopeLaneStyle() for strength, events and linkOneHandle().
     */
    protected Device4 linkOne;
    /**
     * Listener lists for linkTwo, null until the first addLinkTwoListener call.
     */
    private static HashMap linkTwoListeners;
    /**
     * Paired with getPointLaneStyle() for strength, events and linkTwoHandle().
     */
    protected Device4 linkTwo;
    /**
     * Listener lists for connOne, null until the first addConnOneListener call.
     */
    private static HashMap connOneListeners;
    /**
     * Paired with getCurveLaneStyle() for strength, events and connOneHandle().
     */
    protected Connector connOne;
    /**
     * Listener lists for connTwo, null until the first addConnTwoListener call.
     */
    private static HashMap connTwoListeners;
    /**
     * Paired with getEmptySelectorLaneStyle() for strength, events and connTwoHandle().
     */
    protected Connector connTwo;
    /**
     * Listener lists for sideOne, null until the first addSideOneListener call.
     */
    private static HashMap sideOneListeners;
    /**
     * Paired with getLabelLaneStyle() for strength, events and sideOneHandle().
     */
    protected Reference sideOne;
    /**
     * Listener lists for sideTwo, null until the first addSideTwoListener call.
     */
    private static HashMap sideTwoListeners;
    /**
     * Paired with getValueStyle() for strength, events and sideTwoHandle().
     */
    protected Reference sideTwo;
    /**
     * Listener lists for sideThree, null until the first addSideThreeListener call.
     */
    private static HashMap sideThreeListeners;
    /**
     * Paired with getTooltipStyle() for strength, events and sideThreeHandle().
     */
    protected Reference sideThree;
    /**
     * Listener lists for sideFour, null until the first addSideFourListener call.
     */
    private static HashMap sideFourListeners;
    /**
     * Paired with getSelectionStyle() for strength, events and sideFourHandle().
     */
    protected Reference sideFour;

    // Variables used for the assertions
    static final boolean assertionsDisabled = !AbstractReferenceHolder2.class.desiredAssertionStatus();

    /**
     * Leaves every reference field null. Until a subclass calls initialize, each getter returns
     * null, and the first applyX call sees a null old value: it attaches the new one but has
     * nothing to detach.
     */
    protected
          AbstractReferenceHolder2()
    {
    // State variable defaults are initialized in the initialize - method
    }

    /**
     * Final, so subclasses share one setup path. It writes the fields directly, which means no
     * beforeReferenceChange, no setParent or adoptReference even for STRONG descriptors, and no
     * listener events. Each non-null check fires only under assertions, so with them off a null
     * argument is stored as given. A second call overwrites all seventeen fields the same way
     * without detaching the earlier values.
     */
    protected final void initialize(Reference primaryRef,
                                         OwnerElement owner,
                                         Element2 slotA,
                                         Element2 slotB,
                                         Parameter2 portOne,
                                         Parameter2 portTwo,
                                         Parameter2 portThree,
                                         Parameter2 portFour,
                                         Parameter2 portFive,
                                         Device4 linkOne,
                                         Device4 linkTwo,
                                         Connector connOne,
                                         Connector connTwo,
                                         Reference sideOne,
                                         Reference sideTwo,
                                         Reference sideThree,
                                         Reference sideFour)
    {
        { if (!assertionsDisabled && !(primaryRef !=  null)) throw new AssertionError(); }
        this.primaryRef = primaryRef;
        { if (!assertionsDisabled && !(owner !=  null)) throw new AssertionError(); }
        this.owner = owner;
        { if (!assertionsDisabled && !(slotA !=  null)) throw new AssertionError(); }
        this.slotA = slotA;
        { if (!assertionsDisabled && !(slotB !=  null)) throw new AssertionError(); }
        this.slotB = slotB;
        { if (!assertionsDisabled && !(portOne !=  null)) throw new AssertionError(); }
        this.portOne = portOne;
        { if (!assertionsDisabled && !(portTwo !=  null)) throw new AssertionError(); }
        this.portTwo = portTwo;
        { if (!assertionsDisabled && !(portThree !=  null)) throw new AssertionError(); }
        this.portThree = portThree;
        { if (!assertionsDisabled && !(portFour !=  null)) throw new AssertionError(); }
        this.portFour = portFour;
        { if (!assertionsDisabled && !(portFive !=  null)) throw new AssertionError(); }
        this.portFive = portFive;
        { if (!assertionsDisabled && !(linkOne !=  null)) throw new AssertionError(); }
        this.linkOne = linkOne;
        { if (!assertionsDisabled && !(linkTwo !=  null)) throw new AssertionError(); }
        this.linkTwo = linkTwo;
        { if (!assertionsDisabled && !(connOne !=  null)) throw new AssertionError(); }
        this.connOne = connOne;
        { if (!assertionsDisabled && !(connTwo !=  null)) throw new AssertionError(); }
        this.connTwo = connTwo;
        { if (!assertionsDisabled && !(sideOne !=  null)) throw new AssertionError(); }
        this.sideOne = sideOne;
        { if (!assertionsDisabled && !(sideTwo !=  null)) throw new AssertionError(); }
        this.sideTwo = sideTwo;
        { if (!assertionsDisabled && !(sideThree !=  null)) throw new AssertionError(); }
        this.sideThree = sideThree;
        { if (!assertionsDisabled && !(sideFour !=  null)) throw new AssertionError(); }
        this.sideFour = sideFour;
    }

    /**
     * Passes this holder, cast first to AutomationColorState and then to StyleValue, to lookup on
     * the object from Platform.getTextFieldStyle(), and casts the result back. If the concrete
     * subclass is not an AutomationColorState, the first cast throws ClassCastException; the same
     * happens if lookup returns another type.
     */
    public AutomationColorState asPrimaryRef()
    {
        return (AutomationColorState)Platform.getTextFieldStyle().lookup((StyleValue)(AutomationColorState)this);
    }

    /**
     * Every descriptor getter below is called on this result. Platform.getTextFieldStyle() is
     * invoked on every call and nothing is cached in the holder.
     */
    public AutomationLaneStyle2 getContext()
    {
        return Platform.getTextFieldStyle();
    }

    /**
     * Returns the field as stored: null before initialize, afterwards whatever initialize or the
     * last effective applyPrimaryRef set.
     */
    public Reference getPrimaryRef()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return primaryRef;
    }

    /**
     * Allocates a fresh BindingParameter of this holder and getEnvelopeStyle() on each call;
     * applyPrimaryRef builds the same pairing as the first argument of its listener events.
     */
    public BindingParameter primaryRefHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getEnvelopeStyle());
    }

    /**
     * Widens the accepted type to EndpointRef and narrows it to Reference. With assertions off, a
     * non-Reference argument fails at the cast with ClassCastException, while null passes the cast
     * and then throws NullPointerException at the equals call in applyPrimaryRef.
     */
    public void setPrimaryRef(EndpointRef primaryRef)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(primaryRef instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyPrimaryRef((Reference)primaryRef);
    }

    /**
     * Replaces primaryRef in a fixed order. Example with a STRONG envelope descriptor d, replacing
     * A by B: beforeReferenceChange(d, this, B, false), field set to B, B.setParent(d, this),
     * adoptReference(B), onPrimaryRefChanged(A), listeners receive (handle, B, A), then
     * A.setParent(null, null). With a non-STRONG descriptor, the setParent and adoptReference
     * steps are skipped.
     */
    protected void applyPrimaryRef(Reference primaryRef)
    {
        { if (!assertionsDisabled && !(primaryRef != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(primaryRef instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        // The strength is read once, before anything changes, and the same flag decides both
        // whether B is attached and whether A is detached.
        ReferenceStrength primaryRefRS = this.getContext().getEnvelopeStyle().getStrength();
        boolean strongPrimaryRef = primaryRefRS == ReferenceStrength.STRONG;
        // Uses equals, not identity. An equal but distinct object is ignored completely: the field
        // keeps the old instance and no hook or listener runs.
        if (!primaryRef.equals(this.primaryRef))
        {
            // Runs while this.primaryRef still holds the old value, so the inherited hook is
            // called before any state in this holder changes.
            beforeReferenceChange(this.getContext().getEnvelopeStyle(), this, primaryRef, false);

            // Assign
            Reference oldValue = this.primaryRef;
            // From this point getPrimaryRef returns the new value, including inside setParent,
            // adoptReference and the hooks below.
            this.primaryRef = primaryRef;
            if (primaryRef !=  null)
            {
                // Only a STRONG descriptor makes this holder the new value's parent; weaker
                // strengths keep a plain pointer.
                if (strongPrimaryRef)
                {
                    primaryRef.setParent(this.getContext().getEnvelopeStyle(), this);
                    adoptReference(primaryRef);
                }
            }

            // Inform the subclass
            onPrimaryRefChanged(oldValue);

            // Fire the listeners
            if (primaryRefListeners !=  null)
            {
                ListenerList myListeners = null;
                // Only the list registered under this holder is fired, so listeners on other
                // holders in the static map are not notified.
                myListeners = (ListenerList)primaryRefListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getEnvelopeStyle()), primaryRef, oldValue);
            }

            // Detaching comes last, after the subclass hook and listeners have seen the old value
            // still attached. It is skipped when the slot was empty or the descriptor is not
            // STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongPrimaryRef)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Empty hook for subclasses. It is called only when the value really changed, after the field
     * already holds the new value and before listeners fire.
     */
    protected void onPrimaryRefChanged(Reference oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Registers a listener for this holder only. Whether a listener added twice is stored twice
     * depends on ListenerList.addListener, not on this method.
     */
    public void addPrimaryRefListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        // The static map is created on demand, so no holder pays for primaryRef listeners until
        // one is added.
        if (primaryRefListeners == null)
            primaryRefListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)primaryRefListeners.get(this);
        // The first add for a holder creates its ListenerList and stores it under this holder;
        // later adds reuse that list.
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            primaryRefListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Under assertions, removing from a holder that never registered fails; with them off it is a
     * silent no-op.
     */
    public void removePrimaryRefListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(primaryRefListeners !=  null)) throw new AssertionError(); }
        if (primaryRefListeners !=  null)
        {
            myListeners = ((ListenerList)primaryRefListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // When the count reaches zero the holder's entry is removed, so a later add starts
                // a new ListenerList, and applyPrimaryRef finds no list and fires nothing.
                if (myListeners.getListenerCount() == 0)
                    primaryRefListeners.remove(this);
            }
        }
    }

    /**
     * Returns the owner set by initialize or by the last applyOwner call that saw a value not
     * equal to the current one.
     */
    public OwnerElement getOwner()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return owner;
    }

    /**
     * Each call allocates a new BindingParameter of this holder and getPointStyle(); owner
     * listeners receive that same pairing as the event's first argument.
     */
    public BindingParameter ownerHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getPointStyle());
    }

    /**
     * Narrows OwnerSource to OwnerElement. A null argument survives the cast and then fails at
     * owner.equals inside applyOwner.
     */
    public void setOwner(OwnerSource owner)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(owner instanceof OwnerElement)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyOwner((OwnerElement)owner);
    }

    /**
     * Protected so subclasses can pass an OwnerElement directly and skip the OwnerSource cast; the
     * hooks and listeners still run.
     */
    protected void applyOwner(OwnerElement owner)
    {
        { if (!assertionsDisabled && !(owner != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(owner instanceof OwnerElement)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        // If getPointStyle() reports anything other than STRONG, the new owner is stored without
        // setParent or adoptReference, and the old owner keeps whatever parent it had.
        ReferenceStrength ownerRS = this.getContext().getPointStyle().getStrength();
        boolean strongOwner = ownerRS == ReferenceStrength.STRONG;
        // Passing the current owner, or one equal to it, returns without calling
        // beforeReferenceChange, onOwnerChanged or any listener.
        if (!owner.equals(this.owner))
        {
            beforeReferenceChange(this.getContext().getPointStyle(), this, owner, false);

            // Assign
            OwnerElement oldValue = this.owner;
            this.owner = owner;
            if (owner !=  null)
            {
                if (strongOwner)
                {
                    // setParent runs before adoptReference, so the new owner already names this
                    // holder and the point descriptor as its parent when it is adopted.
                    owner.setParent(this.getContext().getPointStyle(), this);
                    adoptReference(owner);
                }
            }

            // Inform the subclass
            onOwnerChanged(oldValue);

            // Fire the listeners
            if (ownerListeners !=  null)
            {
                ListenerList myListeners = null;
                // Looks up the list for this holder only; a holder whose last owner listener was
                // removed has no entry and fires nothing.
                myListeners = (ListenerList)ownerListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getPointStyle()), owner, oldValue);
            }

            // The old owner's parent is cleared only after listeners have been told, so they can
            // still inspect it in its attached state.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongOwner)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * No-op hook. An override runs with this.owner already set to the new value and oldValue
     * holding the replaced one, which is null only if the slot was empty.
     */
    protected void onOwnerChanged(OwnerElement oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds the listener to this holder's owner list, creating the list on first use.
     */
    public void addOwnerListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        // Lazily created; until this line first runs, applyOwner skips the listener step because
        // the map is null.
        if (ownerListeners == null)
            ownerListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)ownerListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            ownerListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Assertions require that a list already exists; with them disabled, removing from a holder or
     * map with no list does nothing.
     */
    public void removeOwnerListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(ownerListeners !=  null)) throw new AssertionError(); }
        if (ownerListeners !=  null)
        {
            myListeners = ((ListenerList)ownerListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // At zero listeners the map entry is removed, so a later addOwnerListener builds a
                // new ListenerList.
                if (myListeners.getListenerCount() == 0)
                    ownerListeners.remove(this);
            }
        }
    }

    /**
     * Null only before initialize; applySlotA cannot store null because it calls equals on its
     * argument first.
     */
    public Element2 getSlotA()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return slotA;
    }

    /**
     * Uses getCurveStyle(); slotBHandle pairs the same holder with getEmptySelectorStyle(), so the
     * two Element2 slots have distinct handles.
     */
    public BindingParameter slotAHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getCurveStyle());
    }

    /**
     * Takes the broader LinkSource type; only Element2 instances pass, through the assertion when
     * enabled and the cast otherwise.
     */
    public void setSlotA(LinkSource slotA)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(slotA instanceof Element2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applySlotA((Element2)slotA);
    }

    /**
     * Same sequence as applyPrimaryRef under getCurveStyle(). For example, with a STRONG curve
     * descriptor, replacing E1 by E2 attaches E2 to this holder before onSlotAChanged(E1) runs and
     * detaches E1 last.
     */
    protected void applySlotA(Element2 slotA)
    {
        { if (!assertionsDisabled && !(slotA != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(slotA instanceof Element2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        // getCurveStyle() is fetched again at each later step instead of being kept in a local, so
        // every step asks the context anew.
        ReferenceStrength slotARS = this.getContext().getCurveStyle().getStrength();
        boolean strongSlotA = slotARS == ReferenceStrength.STRONG;
        // Relies on Element2.equals; a value equal to the current one leaves the stored instance
        // in place and notifies nobody.
        if (!slotA.equals(this.slotA))
        {
            // The incoming slotA is passed to the hook while the field still holds the old
            // element.
            beforeReferenceChange(this.getContext().getCurveStyle(), this, slotA, false);

            // Assign
            Element2 oldValue = this.slotA;
            this.slotA = slotA;
            if (slotA !=  null)
            {
                if (strongSlotA)
                {
                    slotA.setParent(this.getContext().getCurveStyle(), this);
                    adoptReference(slotA);
                }
            }

            // Inform the subclass
            onSlotAChanged(oldValue);

            // Fire the listeners
            if (slotAListeners !=  null)
            {
                ListenerList myListeners = null;
                // Listeners receive a fresh handle, the new element and the old one, in that
                // order.
                myListeners = (ListenerList)slotAListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getCurveStyle()), slotA, oldValue);
            }

            // The old element is detached only under a STRONG descriptor; under any other strength
            // its parent link is left as it was.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongSlotA)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for slotA changes; it runs between attachment and listener notification.
     */
    protected void onSlotAChanged(Element2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Registers a slotA listener for this holder; listeners on slotB are kept in a separate map
     * and are not triggered by slotA changes.
     */
    public void addSlotAListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        // The map is created the first time any holder adds a slotA listener.
        if (slotAListeners == null)
            slotAListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)slotAListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            slotAListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a slotA listener; removing from a holder with no list trips the assertions when
     * enabled and otherwise does nothing.
     */
    public void removeSlotAListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(slotAListeners !=  null)) throw new AssertionError(); }
        if (slotAListeners !=  null)
        {
            myListeners = ((ListenerList)slotAListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Dropping the empty list keeps the static map from holding an entry for a holder
                // with no slotA listeners.
                if (myListeners.getListenerCount() == 0)
                    slotAListeners.remove(this);
            }
        }
    }

    /**
     * Returns the second Element2 slot, independent of slotA.
     */
    public Element2 getSlotB()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return slotB;
    }

    /**
     * Uses getEmptySelectorStyle(), the same descriptor applySlotB uses for strength and events.
     */
    public BindingParameter slotBHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getEmptySelectorStyle());
    }

    /**
     * Accepts LinkSource like setSlotA, but routes the value to applySlotB, which uses slotB's own
     * descriptor.
     */
    public void setSlotB(LinkSource slotB)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(slotB instanceof Element2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applySlotB((Element2)slotB);
    }

    /**
     * Mirrors applySlotA with getEmptySelectorStyle(). A STRONG curve descriptor with a weaker
     * empty-selector one means slotA values get adopted while slotB values are only referenced.
     */
    protected void applySlotB(Element2 slotB)
    {
        { if (!assertionsDisabled && !(slotB != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(slotB instanceof Element2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength slotBRS = this.getContext().getEmptySelectorStyle().getStrength();
        // The flag is fixed for this call, so the new element and the displaced element are
        // handled under the same strength.
        boolean strongSlotB = slotBRS == ReferenceStrength.STRONG;
        // An element equal to the current slotB is a no-op even if it is a different object.
        if (!slotB.equals(this.slotB))
        {
            beforeReferenceChange(this.getContext().getEmptySelectorStyle(), this, slotB, false);

            // Assign
            Element2 oldValue = this.slotB;
            this.slotB = slotB;
            if (slotB !=  null)
            {
                if (strongSlotB)
                {
                    // Attaching gives the new element this holder and the empty-selector
                    // descriptor as its parent before adoptReference.
                    slotB.setParent(this.getContext().getEmptySelectorStyle(), this);
                    adoptReference(slotB);
                }
            }

            // Inform the subclass
            onSlotBChanged(oldValue);

            // Fire the listeners
            if (slotBListeners !=  null)
            {
                ListenerList myListeners = null;
                // Only slotB listeners of this holder are looked up; slotA listeners are not fired
                // by a slotB change.
                myListeners = (ListenerList)slotBListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getEmptySelectorStyle()), slotB, oldValue);
            }

            // Detaching happens after notification; when the previous slotB was null, nothing is
            // detached.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongSlotB)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for slotB changes, called with the field already updated.
     */
    protected void onSlotBChanged(Element2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a slotB listener under this holder, creating the static map and the list on first use.
     */
    public void addSlotBListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (slotBListeners == null)
            slotBListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)slotBListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            slotBListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a slotB listener; an unregistered holder is a no-op when assertions are off.
     */
    public void removeSlotBListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(slotBListeners !=  null)) throw new AssertionError(); }
        if (slotBListeners !=  null)
        {
            myListeners = ((ListenerList)slotBListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // The entry goes once its list is empty, so the next add starts a fresh
                // ListenerList.
                if (myListeners.getListenerCount() == 0)
                    slotBListeners.remove(this);
            }
        }
    }

    /**
     * Returns the first Parameter2 slot, stored under the label descriptor.
     */
    public Parameter2 getPortOne()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return portOne;
    }

    /**
     * Pairs this holder with getLabelStyle(); each call creates a new BindingParameter.
     */
    public BindingParameter portOneHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getLabelStyle());
    }

    /**
     * Narrows ParameterSource to Parameter2; the same input type is accepted by all five port
     * setters, and each routes to its own slot.
     */
    public void setPortOne(ParameterSource portOne)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portOne instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyPortOne((Parameter2)portOne);
    }

    /**
     * Runs the shared replace sequence with getLabelStyle(). Example: if the label descriptor is
     * STRONG and P1 is replaced by P2, P2 gets this holder as parent and is adopted,
     * onPortOneChanged(P1) runs, listeners see (P2, P1), and P1's parent is cleared.
     */
    protected void applyPortOne(Parameter2 portOne)
    {
        { if (!assertionsDisabled && !(portOne != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portOne instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength portOneRS = this.getContext().getLabelStyle().getStrength();
        boolean strongPortOne = portOneRS == ReferenceStrength.STRONG;
        // Uses Parameter2.equals; an equal parameter leaves both the field and the parent links
        // untouched.
        if (!portOne.equals(this.portOne))
        {
            // The hook receives the label descriptor, this holder and the incoming parameter
            // before the assignment.
            beforeReferenceChange(this.getContext().getLabelStyle(), this, portOne, false);

            // Assign
            Parameter2 oldValue = this.portOne;
            this.portOne = portOne;
            if (portOne !=  null)
            {
                if (strongPortOne)
                {
                    // Parent is set before adoption, matching every other slot in this class.
                    portOne.setParent(this.getContext().getLabelStyle(), this);
                    adoptReference(portOne);
                }
            }

            // Inform the subclass
            onPortOneChanged(oldValue);

            // Fire the listeners
            if (portOneListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fetches the label-slot list for this holder only.
                myListeners = (ListenerList)portOneListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getLabelStyle()), portOne, oldValue);
            }

            // The old parameter is released only when the label descriptor is STRONG and there was
            // an old value.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongPortOne)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for portOne changes, called after assignment and before listeners.
     */
    protected void onPortOneChanged(Parameter2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a portOne listener; the map and this holder's list are created on first use.
     */
    public void addPortOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (portOneListeners == null)
            portOneListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)portOneListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            portOneListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a portOne listener; with assertions off, a missing map or list makes this a no-op.
     */
    public void removePortOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(portOneListeners !=  null)) throw new AssertionError(); }
        if (portOneListeners !=  null)
        {
            myListeners = ((ListenerList)portOneListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Removes the entry once empty, so applyPortOne finds no list and skips
                // notification.
                if (myListeners.getListenerCount() == 0)
                    portOneListeners.remove(this);
            }
        }
    }

    /**
     * Returns the parameter stored under the grid descriptor.
     */
    public Parameter2 getPortTwo()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return portTwo;
    }

    /**
     * Pairs this holder with getGridStyle() in a new BindingParameter.
     */
    public BindingParameter portTwoHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getGridStyle());
    }

    /**
     * Narrows ParameterSource to Parameter2 and hands it to applyPortTwo.
     */
    public void setPortTwo(ParameterSource portTwo)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portTwo instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyPortTwo((Parameter2)portTwo);
    }

    /**
     * Replace sequence under getGridStyle(). With a non-STRONG grid descriptor, replacing P1 by P2
     * still calls beforeReferenceChange, the hook and listeners, but neither setParent nor
     * adoptReference runs.
     */
    protected void applyPortTwo(Parameter2 portTwo)
    {
        { if (!assertionsDisabled && !(portTwo != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portTwo instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength portTwoRS = this.getContext().getGridStyle().getStrength();
        boolean strongPortTwo = portTwoRS == ReferenceStrength.STRONG;
        // An equal parameter ends the call here without touching listeners.
        if (!portTwo.equals(this.portTwo))
        {
            // Called with the grid descriptor while portTwo still holds the previous value.
            beforeReferenceChange(this.getContext().getGridStyle(), this, portTwo, false);

            // Assign
            Parameter2 oldValue = this.portTwo;
            this.portTwo = portTwo;
            if (portTwo !=  null)
            {
                if (strongPortTwo)
                {
                    // Under STRONG, the new parameter records this holder and the grid descriptor
                    // as its parent.
                    portTwo.setParent(this.getContext().getGridStyle(), this);
                    adoptReference(portTwo);
                }
            }

            // Inform the subclass
            onPortTwoChanged(oldValue);

            // Fire the listeners
            if (portTwoListeners !=  null)
            {
                ListenerList myListeners = null;
                // Looks up this holder's portTwo list; the map is non-null only after some holder
                // added a portTwo listener.
                myListeners = (ListenerList)portTwoListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getGridStyle()), portTwo, oldValue);
            }

            // Clears the old parameter's parent last, only under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongPortTwo)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for portTwo changes; portTwo already holds the new value when it runs.
     */
    protected void onPortTwoChanged(Parameter2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a portTwo listener for this holder.
     */
    public void addPortTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (portTwoListeners == null)
            portTwoListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)portTwoListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            portTwoListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a portTwo listener; unregistered removals trip the assertions when they are enabled.
     */
    public void removePortTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(portTwoListeners !=  null)) throw new AssertionError(); }
        if (portTwoListeners !=  null)
        {
            myListeners = ((ListenerList)portTwoListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // An empty list is removed from the static map right away.
                if (myListeners.getListenerCount() == 0)
                    portTwoListeners.remove(this);
            }
        }
    }

    /**
     * Returns the parameter stored under the scroll descriptor.
     */
    public Parameter2 getPortThree()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return portThree;
    }

    /**
     * Pairs this holder with getScrollStyle(); compare portFourHandle, which uses the scrollbar
     * descriptor.
     */
    public BindingParameter portThreeHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getScrollStyle());
    }

    /**
     * Narrows ParameterSource to Parameter2 and delegates to applyPortThree.
     */
    public void setPortThree(ParameterSource portThree)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portThree instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyPortThree((Parameter2)portThree);
    }

    /**
     * Replace sequence under getScrollStyle(): the hook runs before the field changes, then
     * attachment, onPortThreeChanged, listeners, and detachment of the old value, with both ends
     * attached or detached only if the scroll descriptor is STRONG.
     */
    protected void applyPortThree(Parameter2 portThree)
    {
        { if (!assertionsDisabled && !(portThree != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portThree instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength portThreeRS = this.getContext().getScrollStyle().getStrength();
        boolean strongPortThree = portThreeRS == ReferenceStrength.STRONG;
        // Skips everything when the incoming parameter equals the current one.
        if (!portThree.equals(this.portThree))
        {
            // The pre-change hook sees the scroll descriptor and the incoming parameter.
            beforeReferenceChange(this.getContext().getScrollStyle(), this, portThree, false);

            // Assign
            Parameter2 oldValue = this.portThree;
            this.portThree = portThree;
            if (portThree !=  null)
            {
                if (strongPortThree)
                {
                    // STRONG path: the parameter is parented here before adoptReference runs.
                    portThree.setParent(this.getContext().getScrollStyle(), this);
                    adoptReference(portThree);
                }
            }

            // Inform the subclass
            onPortThreeChanged(oldValue);

            // Fire the listeners
            if (portThreeListeners !=  null)
            {
                ListenerList myListeners = null;
                // Only this holder's portThree listeners are fired.
                myListeners = (ListenerList)portThreeListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getScrollStyle()), portThree, oldValue);
            }

            // The displaced parameter is detached only after listeners have run.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongPortThree)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for portThree changes.
     */
    protected void onPortThreeChanged(Parameter2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a portThree listener for this holder, creating storage lazily.
     */
    public void addPortThreeListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (portThreeListeners == null)
            portThreeListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)portThreeListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            portThreeListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a portThree listener; does nothing with assertions off if none were added.
     */
    public void removePortThreeListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(portThreeListeners !=  null)) throw new AssertionError(); }
        if (portThreeListeners !=  null)
        {
            myListeners = ((ListenerList)portThreeListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the holder's entry once the list is empty.
                if (myListeners.getListenerCount() == 0)
                    portThreeListeners.remove(this);
            }
        }
    }

    /**
     * Returns the parameter stored under the scrollbar descriptor.
     */
    public Parameter2 getPortFour()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return portFour;
    }

    /**
     * Pairs this holder with getScrollbarStyle() in a new BindingParameter.
     */
    public BindingParameter portFourHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getScrollbarStyle());
    }

    /**
     * Narrows ParameterSource to Parameter2 and delegates to applyPortFour.
     */
    public void setPortFour(ParameterSource portFour)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portFour instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyPortFour((Parameter2)portFour);
    }

    /**
     * Replace sequence under getScrollbarStyle(). Example: replacing P1 by P2 with a STRONG
     * descriptor ends with P2 parented here and P1.setParent(null, null) as the last call.
     */
    protected void applyPortFour(Parameter2 portFour)
    {
        { if (!assertionsDisabled && !(portFour != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portFour instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength portFourRS = this.getContext().getScrollbarStyle().getStrength();
        boolean strongPortFour = portFourRS == ReferenceStrength.STRONG;
        // Equality short-circuits the call, so resetting the same parameter fires nothing.
        if (!portFour.equals(this.portFour))
        {
            // The hook runs with the scrollbar descriptor before the assignment.
            beforeReferenceChange(this.getContext().getScrollbarStyle(), this, portFour, false);

            // Assign
            Parameter2 oldValue = this.portFour;
            this.portFour = portFour;
            if (portFour !=  null)
            {
                if (strongPortFour)
                {
                    // Under STRONG, the new parameter is parented here, then adopted.
                    portFour.setParent(this.getContext().getScrollbarStyle(), this);
                    adoptReference(portFour);
                }
            }

            // Inform the subclass
            onPortFourChanged(oldValue);

            // Fire the listeners
            if (portFourListeners !=  null)
            {
                ListenerList myListeners = null;
                // Looks up this holder's portFour list.
                myListeners = (ListenerList)portFourListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getScrollbarStyle()), portFour, oldValue);
            }

            // Detaches the old parameter only under STRONG and only if one was set.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongPortFour)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for portFour changes.
     */
    protected void onPortFourChanged(Parameter2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a portFour listener for this holder, creating the map and list on demand.
     */
    public void addPortFourListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (portFourListeners == null)
            portFourListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)portFourListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            portFourListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a portFour listener; a missing list is tolerated only when assertions are off.
     */
    public void removePortFourListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(portFourListeners !=  null)) throw new AssertionError(); }
        if (portFourListeners !=  null)
        {
            myListeners = ((ListenerList)portFourListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Removes the entry when no portFour listeners remain for this holder.
                if (myListeners.getListenerCount() == 0)
                    portFourListeners.remove(this);
            }
        }
    }

    /**
     * Returns the parameter stored under the ruler descriptor.
     */
    public Parameter2 getPortFive()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return portFive;
    }

    /**
     * Pairs this holder with getRulerStyle(); each call returns a new object.
     */
    public BindingParameter portFiveHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getRulerStyle());
    }

    /**
     * Narrows ParameterSource to Parameter2 and delegates to applyPortFive.
     */
    public void setPortFive(ParameterSource portFive)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portFive instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyPortFive((Parameter2)portFive);
    }

    /**
     * Replace sequence under getRulerStyle(), the last of the five Parameter2 slots; each slot
     * reads its own descriptor, so the five can have different strengths.
     */
    protected void applyPortFive(Parameter2 portFive)
    {
        { if (!assertionsDisabled && !(portFive != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(portFive instanceof Parameter2)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength portFiveRS = this.getContext().getRulerStyle().getStrength();
        boolean strongPortFive = portFiveRS == ReferenceStrength.STRONG;
        // An equal parameter leaves portFive unchanged and silent.
        if (!portFive.equals(this.portFive))
        {
            // The hook sees the ruler descriptor while the old value is still stored.
            beforeReferenceChange(this.getContext().getRulerStyle(), this, portFive, false);

            // Assign
            Parameter2 oldValue = this.portFive;
            this.portFive = portFive;
            if (portFive !=  null)
            {
                if (strongPortFive)
                {
                    // STRONG path: parent link, then adoption.
                    portFive.setParent(this.getContext().getRulerStyle(), this);
                    adoptReference(portFive);
                }
            }

            // Inform the subclass
            onPortFiveChanged(oldValue);

            // Fire the listeners
            if (portFiveListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fires only the portFive listeners of this holder.
                myListeners = (ListenerList)portFiveListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getRulerStyle()), portFive, oldValue);
            }

            // The displaced parameter is detached after notification, only under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongPortFive)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for portFive changes.
     */
    protected void onPortFiveChanged(Parameter2 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a portFive listener for this holder.
     */
    public void addPortFiveListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (portFiveListeners == null)
            portFiveListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)portFiveListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            portFiveListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a portFive listener; unregistered holders are a no-op without assertions.
     */
    public void removePortFiveListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(portFiveListeners !=  null)) throw new AssertionError(); }
        if (portFiveListeners !=  null)
        {
            myListeners = ((ListenerList)portFiveListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry once the count reaches zero.
                if (myListeners.getListenerCount() == 0)
                    portFiveListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Device4 stored under the envelope lane descriptor.
     */
    public Device4 getLinkOne()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return linkOne;
    }

    /**
     * Pairs this holder with getEnvelopeLaneStyle(), distinct from the getEnvelopeStyle() used by
     * primaryRef.
     */
    public BindingParameter linkOneHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getEnvelopeLaneStyle());
    }

    /**
     * Takes a SourceHolder and narrows it to Device4; null passes the cast and fails at equals in
     * applyLinkOne.
     */
    public void setLinkOne(SourceHolder valueRef)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(valueRef instanceof Device4)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyLinkOne((Device4)valueRef);
    }

    /**
     * Replace sequence under getEnvelopeLaneStyle(). Example: with a STRONG lane descriptor,
     * replacing D1 by D2 parents and adopts D2, calls onLinkOneChanged(D1), notifies listeners
     * with (D2, D1), then clears D1's parent.
     */
    protected void applyLinkOne(Device4 linkOne)
    {
        { if (!assertionsDisabled && !(linkOne != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(linkOne instanceof Device4)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength linkOneRS = this.getContext().getEnvelopeLaneStyle().getStrength();
        boolean strongLinkOne = linkOneRS == ReferenceStrength.STRONG;
        // Uses Device4.equals; an equal device is treated as no change.
        if (!linkOne.equals(this.linkOne))
        {
            // Called with the envelope lane descriptor before linkOne is reassigned.
            beforeReferenceChange(this.getContext().getEnvelopeLaneStyle(), this, linkOne, false);

            // Assign
            Device4 oldValue = this.linkOne;
            this.linkOne = linkOne;
            if (linkOne !=  null)
            {
                if (strongLinkOne)
                {
                    // The new device records this holder as its parent under the lane descriptor.
                    linkOne.setParent(this.getContext().getEnvelopeLaneStyle(), this);
                    adoptReference(linkOne);
                }
            }

            // Inform the subclass
            onLinkOneChanged(oldValue);

            // Fire the listeners
            if (linkOneListeners !=  null)
            {
                ListenerList myListeners = null;
                // Looks up only this holder's linkOne list.
                myListeners = (ListenerList)linkOneListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getEnvelopeLaneStyle()), linkOne, oldValue);
            }

            // The old device is detached last, and only under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongLinkOne)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for linkOne changes, called with the field already updated.
     */
    protected void onLinkOneChanged(Device4 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a linkOne listener for this holder, with lazy storage.
     */
    public void addLinkOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (linkOneListeners == null)
            linkOneListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)linkOneListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            linkOneListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a linkOne listener; with assertions off, an absent list means nothing happens.
     */
    public void removeLinkOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(linkOneListeners !=  null)) throw new AssertionError(); }
        if (linkOneListeners !=  null)
        {
            myListeners = ((ListenerList)linkOneListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Removes the entry once the list is empty.
                if (myListeners.getListenerCount() == 0)
                    linkOneListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Device4 stored under the point lane descriptor.
     */
    public Device4 getLinkTwo()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return linkTwo;
    }

    /**
     * Pairs this holder with getPointLaneStyle(), distinct from owner's getPointStyle().
     */
    public BindingParameter linkTwoHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getPointLaneStyle());
    }

    /**
     * Narrows SourceHolder to Device4 and delegates to applyLinkTwo.
     */
    public void setLinkTwo(SourceHolder valueRef)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(valueRef instanceof Device4)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyLinkTwo((Device4)valueRef);
    }

    /**
     * Replace sequence under getPointLaneStyle(). With a non-STRONG descriptor, replacing D1 by D2
     * just swaps the pointer and runs the hooks and listeners.
     */
    protected void applyLinkTwo(Device4 linkTwo)
    {
        { if (!assertionsDisabled && !(linkTwo != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(linkTwo instanceof Device4)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength linkTwoRS = this.getContext().getPointLaneStyle().getStrength();
        boolean strongLinkTwo = linkTwoRS == ReferenceStrength.STRONG;
        // An equal device returns immediately.
        if (!linkTwo.equals(this.linkTwo))
        {
            // The hook runs with the point lane descriptor and the incoming device.
            beforeReferenceChange(this.getContext().getPointLaneStyle(), this, linkTwo, false);

            // Assign
            Device4 oldValue = this.linkTwo;
            this.linkTwo = linkTwo;
            if (linkTwo !=  null)
            {
                if (strongLinkTwo)
                {
                    // STRONG path attaches the device here before adoption.
                    linkTwo.setParent(this.getContext().getPointLaneStyle(), this);
                    adoptReference(linkTwo);
                }
            }

            // Inform the subclass
            onLinkTwoChanged(oldValue);

            // Fire the listeners
            if (linkTwoListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fires only this holder's linkTwo listeners.
                myListeners = (ListenerList)linkTwoListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getPointLaneStyle()), linkTwo, oldValue);
            }

            // Releases the old device's parent after notification under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongLinkTwo)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for linkTwo changes.
     */
    protected void onLinkTwoChanged(Device4 oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a linkTwo listener for this holder.
     */
    public void addLinkTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (linkTwoListeners == null)
            linkTwoListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)linkTwoListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            linkTwoListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a linkTwo listener; silent when assertions are off and none exist.
     */
    public void removeLinkTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(linkTwoListeners !=  null)) throw new AssertionError(); }
        if (linkTwoListeners !=  null)
        {
            myListeners = ((ListenerList)linkTwoListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry when no linkTwo listeners remain.
                if (myListeners.getListenerCount() == 0)
                    linkTwoListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Connector stored under the curve lane descriptor.
     */
    public Connector getConnOne()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return connOne;
    }

    /**
     * Pairs this holder with getCurveLaneStyle(); slotA uses the separate getCurveStyle().
     */
    public BindingParameter connOneHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getCurveLaneStyle());
    }

    /**
     * Narrows ConnectorSource to Connector and delegates to applyConnOne.
     */
    public void setConnOne(ConnectorSource connOne)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(connOne instanceof Connector)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyConnOne((Connector)connOne);
    }

    /**
     * Replace sequence under getCurveLaneStyle(). Example: a STRONG descriptor replacing C1 by C2
     * leaves C2 parented to this holder and C1 with a null parent after listeners have seen both.
     */
    protected void applyConnOne(Connector connOne)
    {
        { if (!assertionsDisabled && !(connOne != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(connOne instanceof Connector)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength connOneRS = this.getContext().getCurveLaneStyle().getStrength();
        boolean strongConnOne = connOneRS == ReferenceStrength.STRONG;
        // Uses Connector.equals to decide whether anything changes.
        if (!connOne.equals(this.connOne))
        {
            // Called before connOne is reassigned, with the curve lane descriptor.
            beforeReferenceChange(this.getContext().getCurveLaneStyle(), this, connOne, false);

            // Assign
            Connector oldValue = this.connOne;
            this.connOne = connOne;
            if (connOne !=  null)
            {
                if (strongConnOne)
                {
                    // Under STRONG, C2 is parented here, then adopted.
                    connOne.setParent(this.getContext().getCurveLaneStyle(), this);
                    adoptReference(connOne);
                }
            }

            // Inform the subclass
            onConnOneChanged(oldValue);

            // Fire the listeners
            if (connOneListeners !=  null)
            {
                ListenerList myListeners = null;
                // Looks up this holder's connOne list.
                myListeners = (ListenerList)connOneListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getCurveLaneStyle()), connOne, oldValue);
            }

            // Detaches the old connector only under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongConnOne)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for connOne changes.
     */
    protected void onConnOneChanged(Connector oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a connOne listener for this holder.
     */
    public void addConnOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (connOneListeners == null)
            connOneListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)connOneListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            connOneListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a connOne listener; a missing list is a no-op without assertions.
     */
    public void removeConnOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(connOneListeners !=  null)) throw new AssertionError(); }
        if (connOneListeners !=  null)
        {
            myListeners = ((ListenerList)connOneListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Removes the entry once empty.
                if (myListeners.getListenerCount() == 0)
                    connOneListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Connector stored under the empty-selector lane descriptor.
     */
    public Connector getConnTwo()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return connTwo;
    }

    /**
     * Pairs this holder with getEmptySelectorLaneStyle(); slotB uses getEmptySelectorStyle().
     */
    public BindingParameter connTwoHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getEmptySelectorLaneStyle());
    }

    /**
     * Narrows ConnectorSource to Connector and delegates to applyConnTwo.
     */
    public void setConnTwo(ConnectorSource connTwo)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(connTwo instanceof Connector)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applyConnTwo((Connector)connTwo);
    }

    /**
     * Replace sequence under getEmptySelectorLaneStyle(); its strength is read separately from
     * connOne's, so the two connectors may be handled differently.
     */
    protected void applyConnTwo(Connector connTwo)
    {
        { if (!assertionsDisabled && !(connTwo != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(connTwo instanceof Connector)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength connTwoRS = this.getContext().getEmptySelectorLaneStyle().getStrength();
        boolean strongConnTwo = connTwoRS == ReferenceStrength.STRONG;
        // An equal connector makes the call a no-op.
        if (!connTwo.equals(this.connTwo))
        {
            // The hook sees the incoming connector before assignment.
            beforeReferenceChange(this.getContext().getEmptySelectorLaneStyle(), this, connTwo, false);

            // Assign
            Connector oldValue = this.connTwo;
            this.connTwo = connTwo;
            if (connTwo !=  null)
            {
                if (strongConnTwo)
                {
                    // STRONG path: parent link, then adoption.
                    connTwo.setParent(this.getContext().getEmptySelectorLaneStyle(), this);
                    adoptReference(connTwo);
                }
            }

            // Inform the subclass
            onConnTwoChanged(oldValue);

            // Fire the listeners
            if (connTwoListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fires this holder's connTwo listeners only.
                myListeners = (ListenerList)connTwoListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getEmptySelectorLaneStyle()), connTwo, oldValue);
            }

            // The old connector's parent is cleared last under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongConnTwo)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for connTwo changes.
     */
    protected void onConnTwoChanged(Connector oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a connTwo listener for this holder.
     */
    public void addConnTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (connTwoListeners == null)
            connTwoListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)connTwoListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            connTwoListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a connTwo listener; tolerant of a missing list only without assertions.
     */
    public void removeConnTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(connTwoListeners !=  null)) throw new AssertionError(); }
        if (connTwoListeners !=  null)
        {
            myListeners = ((ListenerList)connTwoListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry once no connTwo listeners remain.
                if (myListeners.getListenerCount() == 0)
                    connTwoListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Reference stored under the label lane descriptor.
     */
    public Reference getSideOne()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return sideOne;
    }

    /**
     * Pairs this holder with getLabelLaneStyle(); portOne uses getLabelStyle().
     */
    public BindingParameter sideOneHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getLabelLaneStyle());
    }

    /**
     * Narrows EndpointRef to Reference like setPrimaryRef, but stores into sideOne.
     */
    public void setSideOne(EndpointRef source)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applySideOne((Reference)source);
    }

    /**
     * Replace sequence under getLabelLaneStyle(). Example: replacing R1 by R2 with a STRONG
     * descriptor runs beforeReferenceChange, assigns, parents and adopts R2, calls
     * onSideOneChanged(R1), fires listeners, then clears R1's parent.
     */
    protected void applySideOne(Reference source)
    {
        { if (!assertionsDisabled && !(source != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength sideOneRS = this.getContext().getLabelLaneStyle().getStrength();
        boolean strongSideOne = sideOneRS == ReferenceStrength.STRONG;
        // Uses Reference.equals; an equal reference leaves sideOne untouched.
        if (!source.equals(this.sideOne))
        {
            // The hook sees the incoming reference while sideOne is unchanged.
            beforeReferenceChange(this.getContext().getLabelLaneStyle(), this, source, false);

            // Assign
            Reference oldValue = this.sideOne;
            this.sideOne = source;
            if (source !=  null)
            {
                if (strongSideOne)
                {
                    // Under STRONG, the reference records this holder and the label lane
                    // descriptor as its parent.
                    source.setParent(this.getContext().getLabelLaneStyle(), this);
                    adoptReference(source);
                }
            }

            // Inform the subclass
            onSideOneChanged(oldValue);

            // Fire the listeners
            if (sideOneListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fires only this holder's sideOne listeners.
                myListeners = (ListenerList)sideOneListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getLabelLaneStyle()), source, oldValue);
            }

            // Detaches the old reference after notification, under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongSideOne)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for sideOne changes.
     */
    protected void onSideOneChanged(Reference oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a sideOne listener for this holder.
     */
    public void addSideOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (sideOneListeners == null)
            sideOneListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)sideOneListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            sideOneListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a sideOne listener; a no-op without assertions when none exist.
     */
    public void removeSideOneListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(sideOneListeners !=  null)) throw new AssertionError(); }
        if (sideOneListeners !=  null)
        {
            myListeners = ((ListenerList)sideOneListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry once empty.
                if (myListeners.getListenerCount() == 0)
                    sideOneListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Reference stored under the value descriptor.
     */
    public Reference getSideTwo()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return sideTwo;
    }

    /**
     * Pairs this holder with getValueStyle() in a new BindingParameter.
     */
    public BindingParameter sideTwoHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getValueStyle());
    }

    /**
     * Narrows EndpointRef to Reference and delegates to applySideTwo.
     */
    public void setSideTwo(EndpointRef source)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applySideTwo((Reference)source);
    }

    /**
     * Replace sequence under getValueStyle(); with a non-STRONG descriptor only the pointer
     * changes, while hooks and listeners still run.
     */
    protected void applySideTwo(Reference source)
    {
        { if (!assertionsDisabled && !(source != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength sideTwoRS = this.getContext().getValueStyle().getStrength();
        boolean strongSideTwo = sideTwoRS == ReferenceStrength.STRONG;
        // An equal reference ends the call without side effects.
        if (!source.equals(this.sideTwo))
        {
            // Called with the value descriptor before the assignment.
            beforeReferenceChange(this.getContext().getValueStyle(), this, source, false);

            // Assign
            Reference oldValue = this.sideTwo;
            this.sideTwo = source;
            if (source !=  null)
            {
                if (strongSideTwo)
                {
                    // STRONG path attaches the reference here before adoption.
                    source.setParent(this.getContext().getValueStyle(), this);
                    adoptReference(source);
                }
            }

            // Inform the subclass
            onSideTwoChanged(oldValue);

            // Fire the listeners
            if (sideTwoListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fires only this holder's sideTwo listeners.
                myListeners = (ListenerList)sideTwoListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getValueStyle()), source, oldValue);
            }

            // Releases the displaced reference last under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongSideTwo)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for sideTwo changes.
     */
    protected void onSideTwoChanged(Reference oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a sideTwo listener for this holder.
     */
    public void addSideTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (sideTwoListeners == null)
            sideTwoListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)sideTwoListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            sideTwoListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a sideTwo listener; silent without assertions if absent.
     */
    public void removeSideTwoListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(sideTwoListeners !=  null)) throw new AssertionError(); }
        if (sideTwoListeners !=  null)
        {
            myListeners = ((ListenerList)sideTwoListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry when empty.
                if (myListeners.getListenerCount() == 0)
                    sideTwoListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Reference stored under the tooltip descriptor.
     */
    public Reference getSideThree()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return sideThree;
    }

    /**
     * Pairs this holder with getTooltipStyle() in a new BindingParameter.
     */
    public BindingParameter sideThreeHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getTooltipStyle());
    }

    /**
     * Narrows EndpointRef to Reference and delegates to applySideThree.
     */
    public void setSideThree(EndpointRef source)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applySideThree((Reference)source);
    }

    /**
     * Replace sequence under getTooltipStyle(), in the same order as every other applyX in this
     * class.
     */
    protected void applySideThree(Reference source)
    {
        { if (!assertionsDisabled && !(source != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength sideThreeRS = this.getContext().getTooltipStyle().getStrength();
        boolean strongSideThree = sideThreeRS == ReferenceStrength.STRONG;
        // An equal reference is ignored.
        if (!source.equals(this.sideThree))
        {
            // The hook receives the tooltip descriptor and the incoming reference.
            beforeReferenceChange(this.getContext().getTooltipStyle(), this, source, false);

            // Assign
            Reference oldValue = this.sideThree;
            this.sideThree = source;
            if (source !=  null)
            {
                if (strongSideThree)
                {
                    // Under STRONG, the reference is parented here, then adopted.
                    source.setParent(this.getContext().getTooltipStyle(), this);
                    adoptReference(source);
                }
            }

            // Inform the subclass
            onSideThreeChanged(oldValue);

            // Fire the listeners
            if (sideThreeListeners !=  null)
            {
                ListenerList myListeners = null;
                // Looks up this holder's sideThree list.
                myListeners = (ListenerList)sideThreeListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getTooltipStyle()), source, oldValue);
            }

            // Detaches the old reference after notification, only under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongSideThree)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for sideThree changes.
     */
    protected void onSideThreeChanged(Reference oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a sideThree listener for this holder.
     */
    public void addSideThreeListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (sideThreeListeners == null)
            sideThreeListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)sideThreeListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            sideThreeListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a sideThree listener; a no-op without assertions if none were added.
     */
    public void removeSideThreeListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(sideThreeListeners !=  null)) throw new AssertionError(); }
        if (sideThreeListeners !=  null)
        {
            myListeners = ((ListenerList)sideThreeListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry once empty.
                if (myListeners.getListenerCount() == 0)
                    sideThreeListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Reference stored under the selection descriptor.
     */
    public Reference getSideFour()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return sideFour;
    }

    /**
     * Pairs this holder with getSelectionStyle() in a new BindingParameter.
     */
    public BindingParameter sideFourHandle()
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        return new BindingParameter(this, this.getContext().getSelectionStyle());
    }

    /**
     * Narrows EndpointRef to Reference and delegates to applySideFour.
     */
    public void setSideFour(EndpointRef source)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        this.applySideFour((Reference)source);
    }

    /**
     * Replace sequence under getSelectionStyle(). Example: with a STRONG descriptor, replacing R1
     * by R2 ends with R2 parented here and R1's parent cleared after listeners receive (R2, R1).
     */
    protected void applySideFour(Reference source)
    {
        { if (!assertionsDisabled && !(source != null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(source instanceof Reference)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }


        ReferenceStrength sideFourRS = this.getContext().getSelectionStyle().getStrength();
        boolean strongSideFour = sideFourRS == ReferenceStrength.STRONG;
        // An equal reference makes this a no-op.
        if (!source.equals(this.sideFour))
        {
            // Called with the selection descriptor before sideFour changes.
            beforeReferenceChange(this.getContext().getSelectionStyle(), this, source, false);

            // Assign
            Reference oldValue = this.sideFour;
            this.sideFour = source;
            if (source !=  null)
            {
                if (strongSideFour)
                {
                    // STRONG path: parent link, then adoption.
                    source.setParent(this.getContext().getSelectionStyle(), this);
                    adoptReference(source);
                }
            }

            // Inform the subclass
            onSideFourChanged(oldValue);

            // Fire the listeners
            if (sideFourListeners !=  null)
            {
                ListenerList myListeners = null;
                // Fires only this holder's sideFour listeners.
                myListeners = (ListenerList)sideFourListeners.get(this);
                if (myListeners !=  null)
                    myListeners.fireValueChanged(new BindingParameter(this, this.getContext().getSelectionStyle()), source, oldValue);
            }

            // The old reference is detached last under STRONG.
            if (oldValue !=  null)
            {
                // Clear the old value
                if (strongSideFour)
                    oldValue.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Subclass hook for sideFour changes.
     */
    protected void onSideFourChanged(Reference oldValue)
    {
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

    }

    /**
     * Adds a sideFour listener for this holder.
     */
    public void addSideFourListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        if (sideFourListeners == null)
            sideFourListeners = new HashMap();
        ListenerList myListeners = null;
        myListeners = (ListenerList)sideFourListeners.get(this);
        if (myListeners ==  null)
        {
            myListeners = new ListenerList();
            sideFourListeners.put(this, myListeners);

        }


        myListeners.addListener(listener);
    }

    /**
     * Removes a sideFour listener; tolerant of a missing list only without assertions.
     */
    public void removeSideFourListener(ChangeListener listener)
    {
        { if (!assertionsDisabled && !(listener !=  null)) throw new AssertionError(); }
        { if (!assertionsDisabled && !(isAccessible())) throw new AssertionError(); }

        ListenerList myListeners = null;
        { if (!assertionsDisabled && !(sideFourListeners !=  null)) throw new AssertionError(); }
        if (sideFourListeners !=  null)
        {
            myListeners = ((ListenerList)sideFourListeners.get(this));
            { if (!assertionsDisabled && !(myListeners !=  null)) throw new AssertionError(); }
            if (myListeners !=  null)
            {
                myListeners.removeListener(listener);
                // Drops the entry once no sideFour listeners remain.
                if (myListeners.getListenerCount() == 0)
                    sideFourListeners.remove(this);
            }
        }
    }

    /**
     * Returns the same object getContext() returns, typed as NodeContextBase.
     */
    @Override
    public NodeContextBase getNodeContext() { return this.getContext(); }

    /**
     * Comes from asPrimaryRef(), so it carries that method's casts and lookup, and a subclass that
     * is not an AutomationColorState fails here with ClassCastException.
     */
    @Override
    public BaseNode getNode() { return this.asPrimaryRef(); }

    /**
     * Also getContext(); getNodeContext, getHostContext and getContextHolder all return the result
     * of Platform.getTextFieldStyle().
     */
    @Override
    public HostContext getHostContext() { return this.getContext(); }

    /**
     * Returns the result of the lookup in asPrimaryRef(), which is this holder only if lookup
     * returns it.
     */
    @Override
    public StyleValue getStyleValue() { return this.asPrimaryRef(); }

    /**
     * Likewise answered by asPrimaryRef().
     */
    @Override
    public ChangeContext getChangeContext() { return this.asPrimaryRef(); }

    /**
     * Answered by getContext(), like the other two context getters.
     */
    @Override
    public ContextHolder getContextHolder() { return this.getContext(); }

    // Returns the shared instance instead of a copy
    @Override
    public Object clone() { return this.asPrimaryRef(); }

}
