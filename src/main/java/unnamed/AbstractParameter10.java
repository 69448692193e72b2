/*
 * Holds one parameter's owner reference and nine numeric values, and gives each value a getter, a
 * clamping setter, a change hook and per-instance change listeners. A public setter asks
 * EditRecorder for a recorder, records the edit, and calls the protected apply method. The apply
 * method clamps the value and hands it to store, which returns early if the value is unchanged;
 * otherwise it records the change, assigns the field, calls the overridable hook with the old
 * value, and fires any listeners. The owner link follows the same order, but also moves the parent
 * link from the old owner to the new one. Property descriptors, the view and every context
 * accessor come from FloatCore.parameterContext().
 */
package unnamed;

import java.util.HashMap;

/**
 * Subclasses customise behaviour by overriding the protected apply, store and on...Changed
 * methods; the public setters are final, so recording and committing always wrap the apply call.
 */
public abstract class AbstractParameter10 extends ModelObject
{
    // Listener lists live in static maps keyed by the parameter instance.
    private static HashMap ownerListeners;
    /**
     * Child link; changeOwner keeps owner.setParent pointing back at this parameter and clears the
     * parent of the owner it replaces.
     */
    protected OwnerObject owner;
    private static HashMap rawValueListeners;
    /**
     * Unbounded int: unlike the other values, its setter keeps the full int range.
     */
    protected int rawValue;
    private static HashMap levelListeners;
    /**
     * Level and depth hold 0..127 and rate and phase hold 1..127 once set through their setters,
     * so a byte stores them exactly.
     */
    protected byte level;
    private static HashMap depthListeners;
    protected byte depth;
    private static HashMap rateListeners;
    protected byte rate;
    private static HashMap phaseListeners;
    protected byte phase;
    private static HashMap offsetListeners;
    /**
     * Offset, span, lead and trail accept up to 128, one past the byte maximum, so they are stored
     * as shorts.
     */
    protected short offset;
    private static HashMap spanListeners;
    protected short span;
    private static HashMap leadListeners;
    protected short lead;
    private static HashMap trailListeners;
    protected short trail;
    
    /**
     * Every value starts at zero. Rate and phase start at 0 even though applyRate and applyPhase
     * clamp to at least 1, so a first setRate(1) still counts as a change and fires listeners.
     */
    protected AbstractParameter10() {
        this.rawValue = 0;
        this.level = 0;
        this.depth = 0;
        this.rate = 0;
        this.phase = 0;
        this.offset = 0;
        this.span = 0;
        this.lead = 0;
        this.trail = 0;
    }
    
    /**
     * Bulk setup that writes the fields directly: there is no clamping, no recordIntChange and no
     * listener or hook call. Callers must pass values in the setter ranges, because the narrowing
     * casts wrap; for example, level 200 becomes (byte)-56.
     */
    protected final void initialize(final OwnerObject owner, final int rawValue, final int level, final int depth, final int rate, final int phase, final int offset, final int span, final int lead, final int trail) {
        // A null owner leaves the current owner field untouched instead of clearing it.
        if (owner != null) {
            this.owner = owner;
            // Only the parent link is set here; registerOwner, which changeOwner also calls, is
            // not called.
            this.owner.setParent(this.getContext().ownerProperty(), this);
        }
        this.rawValue = rawValue;
        this.level = (byte)level;
        this.depth = (byte)depth;
        this.rate = (byte)rate;
        this.phase = (byte)phase;
        this.offset = (short)offset;
        this.span = (short)span;
        this.lead = (short)lead;
        this.trail = (short)trail;
    }
    
    /**
     * Looks up the context's view for this object by casting this to ParameterView, and from there
     * to StyleValue; a subclass that does not implement ParameterView fails with
     * ClassCastException.
     */
    public ParameterView toView() {
        return (ParameterView)FloatCore.parameterContext().viewFor((com.drarovan.ramona.core.StyleValue)(ParameterView)this);
    }
    
    /**
     * Every call goes to the shared FloatCore parameter context, which supplies the property
     * descriptors used by the refs, by recordIntChange and by recordReferenceChange.
     */
    public ParameterContext getContext() {
        return FloatCore.parameterContext();
    }
    
    public OwnerObject getOwner() {
        assert this.isAccessAllowed();
        return this.owner;
    }
    
    /**
     * A new BindingParameter is built on each call, pairing this object with the owner property;
     * changeOwner builds the same pairing for its listeners.
     */
    public com.drarovan.ramona.core.BindingParameter getOwnerPath() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.BindingParameter(this, this.getContext().ownerProperty());
    }
    
    /**
     * Final entry point: subclasses override applyOwner rather than this method, so the access
     * assertion always runs first.
     */
    public final void assignOwner(final ValueOwner2 valueOwner2) {
        assert this.isAccessAllowed();
        this.applyOwner(valueOwner2);
    }
    
    /**
     * Accepts the wider ValueOwner2 type but only works for OwnerObject or null. With assertions
     * off, any other ValueOwner2 fails at the cast below with ClassCastException.
     */
    protected void applyOwner(final ValueOwner2 valueOwner2) {
        assert this.isAccessAllowed();
        assert valueOwner2 == null || valueOwner2 instanceof OwnerObject;
        assert this.isAccessAllowed();
        this.changeOwner((OwnerObject)valueOwner2);
    }
    
    /**
     * Replaces the owner, and keeps the parent links and listeners consistent. Nothing happens
     * when both owners are null, or when the current owner equals the new one by equals(), even if
     * they are different instances.
     */
    protected void changeOwner(final OwnerObject owner) {
        assert owner == null || owner instanceof OwnerObject;
        assert this.isAccessAllowed();
        // This decides whether anything changes: null to non-null, or a non-null owner that
        // differs by equals(). For example, a current owner A with new owner null gives
        // !A.equals(null), which is true, so the owner is cleared.
        if ((this.owner == null && owner != null) || (this.owner != null && !this.owner.equals(owner))) {
            // The reference change is recorded before the field is written, so the recorder sees
            // the change while the previous owner is still in place.
            recordReferenceChange(this.getContext().ownerProperty(), this, owner, true);
            final OwnerObject owner2 = this.owner;
            this.owner = owner;
            if (owner != null) {
                // The new owner is pointed back at this parameter before registerOwner, the hook
                // and the listeners run, so they all see a fully attached owner.
                owner.setParent(this.getContext().ownerProperty(), this);
                this.registerOwner(owner);
            }
            // Overridable hook that receives the previous owner, which may be null. It runs before
            // external listeners.
            this.onOwnerChanged(owner2);
            if (AbstractParameter10.ownerListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.ownerListeners.get(this);
                if (listenerList != null) {
                    // Listeners receive a fresh owner path, the new owner, and then the old owner.
                    listenerList.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, this.getContext().ownerProperty()), owner, owner2);
                }
            }
            // The old owner is detached only after the hook and listeners have run, so during
            // notification it still reports this parameter as its parent.
            if (owner2 != null) {
                owner2.setParent(null, null);
            }
        }
    }
    
    /**
     * Empty by default; subclasses override it to react to an owner change, receiving the previous
     * owner.
     */
    protected void onOwnerChanged(final OwnerObject ownerObject) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Creates the static map on first use and one ListenerList per instance, keyed by this through
     * its equals and hashCode. Adding the same listener twice is left to ListenerList.addListener.
     */
    public void addOwnerListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.ownerListeners == null) {
            AbstractParameter10.ownerListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.ownerListeners.get(this);
        // Because the static map holds the parameter as a key, a parameter with listeners stays
        // reachable until its last listener is removed.
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.ownerListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Assertions flag removal from a parameter that never had listeners, but with assertions off
     * that case is a silent no-op.
     */
    public void removeOwnerListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        assert AbstractParameter10.ownerListeners != null;
        if (AbstractParameter10.ownerListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.ownerListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                // Dropping the empty list keeps the static map from holding this instance once
                // nobody listens. A later add creates a new list.
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.ownerListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * A fresh IntControl on each call, naming this object and the raw-value property. It is used
     * both for edit recording and as the source passed to listeners.
     */
    public com.drarovan.ramona.core.IntControl getRawValueRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().rawValueProperty());
    }
    
    public int getRawValue() {
        assert this.isAccessAllowed();
        return this.rawValue;
    }
    
    /**
     * EditRecorder.forObject may return null, in which case the value is applied with no recording
     * or commit. Otherwise recordEdit runs before the change and commit after it, so the recorder
     * brackets everything applyRawValue triggers, including hooks and listeners.
     */
    public final void setRawValue(final int n) {
        assert this.isAccessAllowed();
        // When the value is unchanged, the edit is still recorded and committed, even though
        // storeRawValue then does nothing.
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getRawValueRef(), n);
        }
        this.applyRawValue(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * The clamp bounds are the int limits, so every int passes through unchanged and the range
     * assertions in storeRawValue always hold.
     */
    protected void applyRawValue(final int rawValue) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        this.storeRawValue(Math.min(Math.max(rawValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }
    
    /**
     * Store step shared by every numeric property: compare, record, swap, hook, notify. Returning
     * early on an equal value means no record is made and no hook or listener runs.
     */
    protected void storeRawValue(final int rawValue) {
        assert rawValue >= Integer.MIN_VALUE;
        assert rawValue <= Integer.MAX_VALUE;
        assert this.isAccessAllowed();
        if (rawValue != this.rawValue) {
            // The change is recorded while the field still holds the old value, matching the order
            // changeOwner uses.
            recordIntChange(this.getContext().rawValueProperty(), this, rawValue);
            final int rawValue2 = this.rawValue;
            this.rawValue = rawValue;
            // Subclass hook that receives the previous value, after the field is already updated,
            // so getRawValue() inside the hook returns the new value.
            this.onRawValueChanged(rawValue2);
            if (AbstractParameter10.rawValueListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.rawValueListeners.get(this);
                if (listenerList != null) {
                    // Listener arguments are the ref, then the new value, then the old value. For
                    // example, a change from 3 to 7 fires (ref, 7, 3).
                    listenerList.fireValueChanged(this.getRawValueRef(), rawValue, rawValue2);
                }
            }
        }
    }
    
    /**
     * Empty default; it is called only when storeRawValue sees an actual change.
     */
    protected void onRawValueChanged(final int rawValue) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Same lazy two-level setup as addOwnerListener, but in the raw-value map, so a listener here
     * hears only raw-value changes.
     */
    public void addRawValueListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.rawValueListeners == null) {
            AbstractParameter10.rawValueListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.rawValueListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.rawValueListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Unlike removeOwnerListener, there is no assertion on a null argument; a null is passed
     * straight to ListenerList.removeListener.
     */
    public void removeRawValueListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.rawValueListeners != null;
        if (AbstractParameter10.rawValueListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.rawValueListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.rawValueListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Despite the name, this builds an IntControl for the level property. setLevel records edits
     * through it and storeLevel passes it to listeners.
     */
    public com.drarovan.ramona.core.IntControl getTrailRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().levelProperty());
    }

    public int getLevel() {
        assert this.isAccessAllowed();
        return (int)this.level;
    }
    
    /**
     * Records through getTrailRef, the level property control, so recorded edits and listener
     * events for level carry the same property.
     */
    public final void setLevel(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getTrailRef(), n);
        }
        this.applyLevel(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyLevel(final int level) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // The value is clamped to 0..127 before storing. For example, setLevel(-5) stores 0 and
        // setLevel(300) stores 127, so the byte cast in storeLevel never wraps.
        this.storeLevel(Math.min(Math.max(level, 0), 127));
    }
    
    protected void storeLevel(final int n) {
        assert n >= 0;
        assert n <= 127;
        assert this.isAccessAllowed();
        // The int is compared with the byte field, which widens to int; because every value that
        // reaches here is 0..127, equal values compare equal.
        if (n != this.level) {
            recordIntChange(this.getContext().levelProperty(), this, n);
            final byte level = this.level;
            // The cast is exact here because of the clamp in applyLevel. Calling storeLevel
            // directly with a value over 127 is blocked only by the assertions.
            this.level = (byte)n;
            this.onLevelChanged((int)level);
            if (AbstractParameter10.levelListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.levelListeners.get(this);
                if (listenerList != null) {
                    // The old byte is widened back to int for the listener, so listeners always
                    // see values in the 0..127 range.
                    listenerList.fireValueChanged(this.getTrailRef(), n, (int)level);
                }
            }
        }
    }
    
    /**
     * Receives the previous level as an int. It runs after the field changes and before level
     * listeners.
     */
    protected void onLevelChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Level listeners live in their own static map, separate from depth, rate and the other
     * properties.
     */
    public void addLevelListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.levelListeners == null) {
            AbstractParameter10.levelListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.levelListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.levelListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * When the last level listener goes, the instance's entry is removed from levelListeners.
     */
    public void removeLevelListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.levelListeners != null;
        if (AbstractParameter10.levelListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.levelListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.levelListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Despite the name, this builds an IntControl for the depth property; setDepth and storeDepth
     * use it as their ref.
     */
    public com.drarovan.ramona.core.IntControl getPhaseRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().depthProperty());
    }

    public int getDepth() {
        assert this.isAccessAllowed();
        return (int)this.depth;
    }
    
    /**
     * Follows the same recorder bracket as setLevel, using the depth-property control from
     * getPhaseRef.
     */
    public final void setDepth(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getPhaseRef(), n);
        }
        this.applyDepth(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyDepth(final int depth) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // Same 0..127 clamp as level. For example, setDepth(128) stores 127.
        this.storeDepth(Math.min(Math.max(depth, 0), 127));
    }
    
    protected void storeDepth(final int n) {
        assert n >= 0;
        assert n <= 127;
        assert this.isAccessAllowed();
        // An equal depth returns early, so setDepth with the current value fires nothing, although
        // setDepth may still record and commit through the recorder.
        if (n != this.depth) {
            recordIntChange(this.getContext().depthProperty(), this, n);
            final byte depth = this.depth;
            this.depth = (byte)n;
            // The hook gets the old depth, widened from byte to int.
            this.onDepthChanged((int)depth);
            if (AbstractParameter10.depthListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.depthListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getPhaseRef(), n, (int)depth);
                }
            }
        }
    }
    
    /**
     * Empty default hook for depth changes.
     */
    protected void onDepthChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Depth listeners are kept per instance in depthListeners, created on first add.
     */
    public void addDepthListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.depthListeners == null) {
            AbstractParameter10.depthListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.depthListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.depthListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Removes the listener, then drops the instance's depth entry once it is empty.
     */
    public void removeDepthListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.depthListeners != null;
        if (AbstractParameter10.depthListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.depthListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.depthListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Unlike the level and depth refs, the name here matches the property: the control targets
     * rateProperty.
     */
    public com.drarovan.ramona.core.IntControl getRateRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().rateProperty());
    }

    public int getRate() {
        assert this.isAccessAllowed();
        return (int)this.rate;
    }
    
    /**
     * The recorder bracket is the same as the other setters; the rate-specific part is the clamp
     * in applyRate.
     */
    public final void setRate(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getRateRef(), n);
        }
        this.applyRate(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyRate(final int rate) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // The lower bound is 1, not 0. For example, setRate(0) stores 1 and setRate(-40) also
        // stores 1, so the stored rate is never 0 after any setter call.
        this.storeRate(Math.min(Math.max(rate, 1), 127));
    }
    
    /**
     * The assertions require 1..127; calling storeRate(0) directly trips them when assertions are
     * enabled.
     */
    protected void storeRate(final int n) {
        assert n >= 1;
        assert n <= 127;
        assert this.isAccessAllowed();
        if (n != this.rate) {
            recordIntChange(this.getContext().rateProperty(), this, n);
            final byte rate = this.rate;
            this.rate = (byte)n;
            // Receives the old rate, which can be 0 only when the constructor default was still in
            // place.
            this.onRateChanged((int)rate);
            if (AbstractParameter10.rateListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.rateListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getRateRef(), n, (int)rate);
                }
            }
        }
    }
    
    /**
     * Empty default hook for rate changes.
     */
    protected void onRateChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Rate listeners get their own lazily created static map.
     */
    public void addRateListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.rateListeners == null) {
            AbstractParameter10.rateListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.rateListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.rateListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Drops the rate entry for this instance when its list becomes empty.
     */
    public void removeRateListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.rateListeners != null;
        if (AbstractParameter10.rateListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.rateListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.rateListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Builds the control for the phase property; setPhase and storePhase use it as the ref for
     * recording and for listeners.
     */
    public com.drarovan.ramona.core.IntControl getPhaseRefAlt() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().phaseProperty());
    }

    public int getPhase() {
        assert this.isAccessAllowed();
        return (int)this.phase;
    }
    
    /**
     * The same recorder bracket, applied to phase.
     */
    public final void setPhase(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getPhaseRefAlt(), n);
        }
        this.applyPhase(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyPhase(final int phase) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // Phase shares rate's 1..127 range. For example, setPhase(200) stores 127 and setPhase(0)
        // stores 1.
        this.storePhase(Math.min(Math.max(phase, 1), 127));
    }
    
    protected void storePhase(final int n) {
        assert n >= 1;
        assert n <= 127;
        assert this.isAccessAllowed();
        // An unchanged phase skips recording, the hook and the listeners.
        if (n != this.phase) {
            recordIntChange(this.getContext().phaseProperty(), this, n);
            final byte phase = this.phase;
            this.phase = (byte)n;
            this.onPhaseChanged((int)phase);
            if (AbstractParameter10.phaseListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.phaseListeners.get(this);
                if (listenerList != null) {
                    // Fires (phase ref, new, old) to phase listeners only.
                    listenerList.fireValueChanged(this.getPhaseRefAlt(), n, (int)phase);
                }
            }
        }
    }
    
    /**
     * Empty default hook for phase changes.
     */
    protected void onPhaseChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Phase listeners are kept per instance in phaseListeners.
     */
    public void addPhaseListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.phaseListeners == null) {
            AbstractParameter10.phaseListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.phaseListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.phaseListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Removes from phaseListeners and deletes the entry at zero listeners.
     */
    public void removePhaseListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.phaseListeners != null;
        if (AbstractParameter10.phaseListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.phaseListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.phaseListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Builds the control for the offset property.
     */
    public com.drarovan.ramona.core.IntControl getOffsetRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().offsetProperty());
    }

    public int getOffset() {
        assert this.isAccessAllowed();
        return (int)this.offset;
    }
    
    /**
     * The same recorder bracket, applied to offset.
     */
    public final void setOffset(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getOffsetRef(), n);
        }
        this.applyOffset(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyOffset(final int offset) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // Clamps to 0..128. For example, setOffset(300) stores 128 and setOffset(-1) stores 0. 128
        // fits because offset is a short.
        this.storeOffset(Math.min(Math.max(offset, 0), 128));
    }
    
    protected void storeOffset(final int n) {
        assert n >= 0;
        assert n <= 128;
        assert this.isAccessAllowed();
        // The int is compared with the short field; both hold 0..128 here, so the comparison is
        // exact.
        if (n != this.offset) {
            recordIntChange(this.getContext().offsetProperty(), this, n);
            final short offset = this.offset;
            this.offset = (short)n;
            // The hook receives the old offset, widened from short.
            this.onOffsetChanged((int)offset);
            if (AbstractParameter10.offsetListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.offsetListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getOffsetRef(), n, (int)offset);
                }
            }
        }
    }
    
    /**
     * Empty default hook for offset changes.
     */
    protected void onOffsetChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Offset listeners are kept in offsetListeners, keyed by instance.
     */
    public void addOffsetListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.offsetListeners == null) {
            AbstractParameter10.offsetListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.offsetListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.offsetListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * The offset entry is removed once its last listener is gone.
     */
    public void removeOffsetListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.offsetListeners != null;
        if (AbstractParameter10.offsetListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.offsetListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.offsetListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Builds the control for the span property.
     */
    public com.drarovan.ramona.core.IntControl getSpanRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().spanProperty());
    }

    public int getSpan() {
        assert this.isAccessAllowed();
        return (int)this.span;
    }
    
    /**
     * The same recorder bracket, applied to span.
     */
    public final void setSpan(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getSpanRef(), n);
        }
        this.applySpan(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applySpan(final int span) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // Same 0..128 clamp as offset. For example, setSpan(129) stores 128.
        this.storeSpan(Math.min(Math.max(span, 0), 128));
    }
    
    protected void storeSpan(final int n) {
        assert n >= 0;
        assert n <= 128;
        assert this.isAccessAllowed();
        // An equal span means no record, no hook and no listener call.
        if (n != this.span) {
            recordIntChange(this.getContext().spanProperty(), this, n);
            final short span = this.span;
            this.span = (short)n;
            this.onSpanChanged((int)span);
            if (AbstractParameter10.spanListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.spanListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getSpanRef(), n, (int)span);
                }
            }
        }
    }
    
    /**
     * Empty default hook for span changes.
     */
    protected void onSpanChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Span listeners are kept in spanListeners.
     */
    public void addSpanListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.spanListeners == null) {
            AbstractParameter10.spanListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.spanListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.spanListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Drops the span entry at zero listeners.
     */
    public void removeSpanListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.spanListeners != null;
        if (AbstractParameter10.spanListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.spanListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.spanListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Despite the name, this builds an IntControl for the lead property; setLead and storeLead use
     * it.
     */
    public com.drarovan.ramona.core.IntControl getSpanRefAlt() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().leadProperty());
    }

    public int getLead() {
        assert this.isAccessAllowed();
        return (int)this.lead;
    }
    
    /**
     * Records through getSpanRefAlt, the lead control, before applying.
     */
    public final void setLead(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getSpanRefAlt(), n);
        }
        this.applyLead(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyLead(final int lead) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // Clamps lead to 0..128. For example, setLead(-10) stores 0.
        this.storeLead(Math.min(Math.max(lead, 0), 128));
    }
    
    protected void storeLead(final int n) {
        assert n >= 0;
        assert n <= 128;
        assert this.isAccessAllowed();
        // An unchanged lead returns without side effects.
        if (n != this.lead) {
            recordIntChange(this.getContext().leadProperty(), this, n);
            final short lead = this.lead;
            this.lead = (short)n;
            this.onLeadChanged((int)lead);
            if (AbstractParameter10.leadListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.leadListeners.get(this);
                if (listenerList != null) {
                    // Lead listeners receive the lead control from getSpanRefAlt, the new value
                    // and the old value.
                    listenerList.fireValueChanged(this.getSpanRefAlt(), n, (int)lead);
                }
            }
        }
    }
    
    /**
     * Empty default hook for lead changes.
     */
    protected void onLeadChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Lead listeners are kept in leadListeners.
     */
    public void addLeadListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.leadListeners == null) {
            AbstractParameter10.leadListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.leadListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.leadListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Drops the lead entry at zero listeners.
     */
    public void removeLeadListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.leadListeners != null;
        if (AbstractParameter10.leadListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.leadListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.leadListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Despite the name, this builds an IntControl for the trail property; setTrail and storeTrail
     * use it.
     */
    public com.drarovan.ramona.core.IntControl getLeadRef() {
        assert this.isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, this.getContext().trailProperty());
    }

    public int getTrail() {
        assert this.isAccessAllowed();
        return (int)this.trail;
    }
    
    /**
     * Records through getLeadRef, the trail control, before applying.
     */
    public final void setTrail(final int n) {
        assert this.isAccessAllowed();
        final com.drarovan.ramona.core.EditRecorder recorder = com.drarovan.ramona.core.EditRecorder.forObject(this);
        if (recorder != null) {
            recorder.recordEdit(this.getLeadRef(), n);
        }
        this.applyTrail(n);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyTrail(final int trail) {
        assert this.isAccessAllowed();
        assert this.isAccessAllowed();
        // Clamps trail to 0..128. For example, setTrail(500) stores 128.
        this.storeTrail(Math.min(Math.max(trail, 0), 128));
    }
    
    protected void storeTrail(final int n) {
        assert n >= 0;
        assert n <= 128;
        assert this.isAccessAllowed();
        // An unchanged trail returns without recording or notifying.
        if (n != this.trail) {
            recordIntChange(this.getContext().trailProperty(), this, n);
            final short trail = this.trail;
            this.trail = (short)n;
            this.onTrailChanged((int)trail);
            if (AbstractParameter10.trailListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParameter10.trailListeners.get(this);
                if (listenerList != null) {
                    // Trail listeners receive the trail control from getLeadRef, the new value and
                    // the old value.
                    listenerList.fireValueChanged(this.getLeadRef(), n, (int)trail);
                }
            }
        }
    }
    
    /**
     * Empty default hook for trail changes.
     */
    protected void onTrailChanged(final int n) {
        assert this.isAccessAllowed();
    }
    
    /**
     * Trail listeners are kept in trailListeners.
     */
    public void addTrailListener(final ChangeListener changeListener) {
        assert changeListener != null;
        assert this.isAccessAllowed();
        if (AbstractParameter10.trailListeners == null) {
            AbstractParameter10.trailListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParameter10.trailListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParameter10.trailListeners.put(this, listenerList);
        }
        listenerList.addListener(changeListener);
    }
    
    /**
     * Drops the trail entry at zero listeners.
     */
    public void removeTrailListener(final ChangeListener changeListener) {
        assert this.isAccessAllowed();
        assert AbstractParameter10.trailListeners != null;
        if (AbstractParameter10.trailListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParameter10.trailListeners.get(this);
            assert listenerList != null;
            if (listenerList != null) {
                listenerList.removeListener(changeListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParameter10.trailListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * The model context, host context and context holder all resolve to the same FloatCore
     * parameter context.
     */
    @Override
    public ModelContext getModelContext() {
        return this.getContext();
    }
    
    @Override
    public ModelObject getModelObject() {
        // The model object, style value and change context all resolve through toView, so they
        // depend on this object's ParameterView cast succeeding.
        return this.toView();
    }
    
    @Override
    public HostContext getHostContext() {
        return this.getContext();
    }
    
    @Override
    public com.drarovan.ramona.core.StyleValue getStyleValue() {
        return this.toView();
    }
    
    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext() {
        return this.toView();
    }
    
    @Override
    public ContextHolder getContextHolder() {
        return this.getContext();
    }
    
    /**
     * Delegates to toView, returning the context's view for this object instead of building a new
     * parameter with copied fields.
     */
    @Override
    public Object clone() {
        return this.toView();
    }
}
