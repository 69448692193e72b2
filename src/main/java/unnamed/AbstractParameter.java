/*
 * Holds the state of one parameter inside a change-tracked document: three child target objects
 * and a set of scalar properties, each exposed through a getter, a reference object built from the
 * schema, and a chain of setter, apply and update methods. Each scalar setter asks
 * EditRecorder.of(this) for a recorder, records the reference and the new value, applies the
 * value, and closes the edit. Update methods compare against the current value, store the new one,
 * call an overridable hook with the old value, and notify the listeners registered for this
 * instance in a static map shared by all instances. Subclasses supply the schema, the target
 * factories, binding, wrapValue and the bodies of the actions, and several context methods simply
 * forward to binding or getSchema.
 */
package unnamed;

import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.LongControl;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

import java.util.HashMap;

/**
 * Builds on ChangeContext for initialize, read, recordChange, recordReferenceChange, adoptChild
 * and isAccessible. Nearly every accessor asserts isAccessible, so those checks only run when
 * assertions are enabled.
 */
public abstract class AbstractParameter extends ChangeContext implements ParameterNode {

    protected AbstractParameter() {
    }

    /**
     * Throws on every call, so a concrete subclass must override it. initialize, read, every ref
     * method and most update methods call it, and getHostContext and getContextHolder return it
     * directly.
     */
    public ParameterSchema getSchema() {
        throw new IllegalStateException();
    }

    /**
     * Set by initialize, or by read when it is still null after reading, and replaced only through
     * setPrimaryTarget, which parents the new object and detaches the old one.
     */
    protected PrimaryTargetObject primaryTarget;

    /**
     * Empty and final, so subclasses cannot attach behavior to it.
     */
    protected final void freeze() {
    }

    @Override
    protected void initialize() {
        // The superclass setup runs first. All three targets are then created before any of them
        // is parented, and each is attached under its own schema property with this instance as
        // parent, overwriting whatever the fields held.
        super.initialize();
        primaryTarget = createPrimaryTarget();
        secondaryTarget = createSecondaryTarget();
        tertiaryTarget = createTertiaryTarget();
        primaryTarget.setParent(getSchema().primaryTargetProperty(), this);
        secondaryTarget.setParent(getSchema().secondaryTargetProperty(), this);
        tertiaryTarget.setParent(getSchema().tertiaryTargetProperty(), this);
    }

    protected abstract PrimaryTargetObject createPrimaryTarget();

    protected abstract SecondaryTargetObject createSecondaryTarget();

    protected abstract TertiaryTargetObject createTertiaryTarget();

    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException {
        // The superclass reader may fill the target fields. Only the fields it leaves null are
        // created here and parented the same way initialize does, so after a successful read all
        // three targets are non-null.
        super.read(reader);
        // Create any target the document did not provide.
        if (primaryTarget == null) {
            primaryTarget = createPrimaryTarget();
            primaryTarget.setParent(getSchema().primaryTargetProperty(), this);
        }
        if (secondaryTarget == null) {
            secondaryTarget = createSecondaryTarget();
            secondaryTarget.setParent(getSchema().secondaryTargetProperty(), this);
        }
        if (tertiaryTarget == null) {
            tertiaryTarget = createTertiaryTarget();
            tertiaryTarget.setParent(getSchema().tertiaryTargetProperty(), this);
        }
    }

    /**
     * createCopy, getStyleValue and clone all return whatever this gives.
     */
    public abstract ParameterBinding binding();

    public PrimaryTargetObject getPrimaryTarget() {
        assert isAccessible();
        return primaryTarget;
    }

    /**
     * Builds a fresh BindingParameter on each call rather than caching one. setPrimaryTarget
     * builds the same kind of reference when it notifies listeners.
     */
    public BindingParameter primaryRef() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().primaryTargetProperty());
    }

    /**
     * Final entry point for replacing the primary target. Unlike the scalar setters it opens no
     * EditRecorder edit; the reference change is recorded further down, in setPrimaryTarget.
     */
    public final void assignPrimary(PrimaryTarget value) {
        assert isAccessible();
        applyPrimary(value);
    }

    protected void applyPrimary(PrimaryTarget value) {
        assert isAccessible();
        // The argument must be a PrimaryTargetObject. With assertions off, any other PrimaryTarget
        // fails at the cast with a ClassCastException.
        assert value instanceof PrimaryTargetObject;
        assert isAccessible();
        setPrimaryTarget((PrimaryTargetObject) value);
    }

    protected void setPrimaryTarget(PrimaryTargetObject target) {
        assert target != null;
        assert target instanceof PrimaryTargetObject;
        assert isAccessible();
        // If the new target equals the current one, as judged by the new target's equals, nothing
        // happens: nothing is recorded and no listener fires.
        if (!target.equals(this.primaryTarget)) {
            // The change is recorded before the field is overwritten, so the context sees it while
            // the old target is still in place.
            recordReferenceChange(getSchema().primaryTargetProperty(), this, target, true);
            PrimaryTargetObject previous = this.primaryTarget;
            this.primaryTarget = target;
            if (target != null) {
                target.setParent(getSchema().primaryTargetProperty(), this);
                // The context adopts the new target only after the new target's parent link is
                // set.
                adoptChild(this.primaryTarget);
            }
            // The hook receives the previous target, not the new one. By the time it runs, the
            // field already holds the new target.
            onPrimaryChanged(previous);
            if (objectListeners != null) {
                // Only the listeners registered on this very instance are looked up. The map is
                // static and holds entries for every instance.
                ListenerList listeners = (ListenerList) objectListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().primaryTargetProperty()), this.primaryTarget, previous);
            }
            // The old target is detached only after the hook and the listeners have run, so during
            // those calls it still carries its parent link.
            if (previous != null) {
                previous.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called once for each actual change and given the target that was
     * replaced.
     */
    protected void onPrimaryChanged(PrimaryTargetObject target) {
        assert isAccessible();
    }

    // Listener lists per instance, created on first registration.
    private static HashMap objectListeners;

    /**
     * Creates the shared map on first use. Each instance gets its own ListenerList on its first
     * registration, stored under the instance as key.
     */
    public void addObjectListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (objectListeners == null)
            objectListeners = new HashMap();
        ListenerList listeners = (ListenerList) objectListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            objectListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing a listener from an instance that has none registered trips the assertions when they
     * are enabled, and otherwise does nothing. When the last listener goes, the instance's entry
     * is dropped from the map, so a later add starts a new list.
     */
    public void removeObjectListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert objectListeners != null;
        if (objectListeners != null) {
            ListenerList listeners = (ListenerList) objectListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    objectListeners.remove(this);
            }
        }
    }

    /**
     * Has the same lifecycle as primaryTarget: created in initialize or read, and replaced only
     * through updateSecondaryTarget.
     */
    protected SecondaryTargetObject secondaryTarget;

    public SecondaryTargetObject getSecondaryTarget() {
        assert isAccessible();
        return secondaryTarget;
    }

    public BindingParameter secondaryRef() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().secondaryTargetProperty());
    }

    /**
     * Like assignPrimary, this final setter opens no EditRecorder edit; the reference change is
     * recorded in updateSecondaryTarget.
     */
    public final void setSecondaryTarget(SecondaryTarget target) {
        assert isAccessible();
        applySecondary(target);
    }

    protected void applySecondary(SecondaryTarget target) {
        assert isAccessible();
        assert target instanceof SecondaryTargetObject;
        assert isAccessible();
        updateSecondaryTarget((SecondaryTargetObject) target);
    }

    protected void updateSecondaryTarget(SecondaryTargetObject target) {
        assert target != null;
        assert target instanceof SecondaryTargetObject;
        assert isAccessible();
        // Follows setPrimaryTarget step for step: skip an equal target, record the change, swap
        // the field, parent and adopt the new target, run the hook with the old one, notify
        // listeners, then detach the old target.
        if (!target.equals(this.secondaryTarget)) {
            recordReferenceChange(getSchema().secondaryTargetProperty(), this, target, true);
            SecondaryTargetObject previous = this.secondaryTarget;
            this.secondaryTarget = target;
            if (target != null) {
                target.setParent(getSchema().secondaryTargetProperty(), this);
                adoptChild(this.secondaryTarget);
            }
            onSecondaryChanged(previous);
            // Secondary listeners live in their own static map, apart from the primary one, so
            // each listener hears only about the property it registered for.
            if (secondaryListeners != null) {
                ListenerList listeners = (ListenerList) secondaryListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new BindingParameter(this, getSchema().secondaryTargetProperty()), this.secondaryTarget, previous);
            }
            if (previous != null) {
                previous.setParent((ParentRef) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondaryChanged(SecondaryTargetObject target) {
        assert isAccessible();
    }

    /**
     * Keyed by instance and shared across all instances; it stays null until the first
     * addSecondaryListener.
     */
    private static HashMap secondaryListeners;

    public void addSecondaryListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (secondaryListeners == null)
            secondaryListeners = new HashMap();
        ListenerList listeners = (ListenerList) secondaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Follows the same rules as removeObjectListener: the map and the list are expected to exist,
     * and a list that becomes empty is removed from the map.
     */
    public void removeSecondaryListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        assert secondaryListeners != null;
        if (secondaryListeners != null) {
            ListenerList listeners = (ListenerList) secondaryListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    secondaryListeners.remove(this);
            }
        }
    }

    @Override
    public DoubleControl resolutionRef() {
        assert isAccessible();
        return new DoubleControl(this, getSchema().resolutionProperty());
    }

    /**
     * Starts at 0.01.
     */
    protected double resolution = 0.01;

    public double getResolution() {
        assert isAccessible();
        return resolution;
    }

    /**
     * Wraps the change in one recorder edit: record the reference and the boxed value, apply the
     * value, then call finishEdit. If there is no recorder for this instance, the value is applied
     * directly.
     */
    public final void setResolution(double value) {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(resolutionRef(), Double.valueOf(value));
        }
        applyResolution(value);
        if (recorder != null) {
            recorder.finishEdit();
        }
    }

    protected void applyResolution(double value) {
        assert isAccessible();
        assert isAccessible();
        updateResolution(value);
    }

    protected void updateResolution(double value) {
        assert isAccessible();
        // Uses a plain double comparison. Setting 0.01 while 0.01 is held does nothing, and 0.0
        // and -0.0 compare equal, so switching between them is ignored. NaN never equals itself,
        // so each NaN assignment records and notifies again.
        if (value != this.resolution) {
            // recordChange receives the new value before the field changes.
            recordChange(getSchema().resolutionProperty(), this, value);
            double previous = this.resolution;
            this.resolution = value;
            // The hook receives the previous resolution; the field already holds the new one.
            onResolutionChanged(previous);
            if (resolutionListeners != null) {
                ListenerList listeners = (ListenerList) resolutionListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(resolutionRef(), this.resolution, previous);
            }
        }
    }

    protected void onResolutionChanged(double value) {
        assert isAccessible();
    }

    private static HashMap resolutionListeners;

    /**
     * Uses the same lazy map-and-list scheme as addObjectListener, in the resolution map.
     */
    public void addResolutionListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (resolutionListeners == null)
            resolutionListeners = new HashMap();
        ListenerList listeners = (ListenerList) resolutionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            resolutionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Unlike the removal methods for the targets, this does not assert that the listener is
     * non-null. Its other checks and its cleanup are the same.
     */
    public void removeResolutionListener(ChangeListener listener) {
        assert isAccessible();
        assert resolutionListeners != null;
        if (resolutionListeners != null) {
            ListenerList listeners = (ListenerList) resolutionListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    resolutionListeners.remove(this);
            }
        }
    }

    /**
     * Starts at -1.
     */
    protected long index = -1L;

    @Override
    public LongControl indexValueRef() {
        assert isAccessible();
        return new LongControl(this, getSchema().indexProperty());
    }

    public long getIndex() {
        assert isAccessible();
        return index;
    }

    /**
     * Uses the same recorder bracket as setResolution, with the value boxed as a Long.
     */
    public final void setIndex(long value) {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(indexValueRef(), Long.valueOf(value));
        }
        applyIndex(value);
        if (recorder != null) {
            recorder.finishEdit();
        }
    }

    protected void applyIndex(long value) {
        assert isAccessible();
        assert isAccessible();
        updateIndex(Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE));
    }

    protected void updateIndex(long value) {
        assert value >= Long.MIN_VALUE;
        assert value <= Long.MAX_VALUE;
        assert isAccessible();
        // Any difference counts. Going from the default -1 to 0 records 0, stores it, calls
        // onIndexChanged(-1), and notifies listeners with new value 0 and old value -1.
        if (value != this.index) {
            recordChange(getSchema().indexProperty(), this, value);
            long previous = this.index;
            this.index = value;
            onIndexChanged(previous);
            if (indexListeners != null) {
                ListenerList listeners = (ListenerList) indexListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(indexValueRef(), this.index, previous);
            }
        }
    }

    protected void onIndexChanged(long value) {
        assert isAccessible();
    }

    private static HashMap indexListeners;

    public void addIndexListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (indexListeners == null)
            indexListeners = new HashMap();
        ListenerList listeners = (ListenerList) indexListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            indexListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeIndexListener(ChangeListener listener) {
        assert isAccessible();
        assert indexListeners != null;
        if (indexListeners != null) {
            ListenerList listeners = (ListenerList) indexListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    indexListeners.remove(this);
            }
        }
    }

    /**
     * Builds its reference from the schema's active property. setActive records with it, and
     * updateActive passes it to listeners.
     */
    public BoolParamRef indexRef() {
        assert isAccessible();
        return new BoolParamRef(this, getSchema().activeProperty());
    }

    /**
     * Starts false.
     */
    protected boolean active = false;

    @Override
    public boolean isActive() {
        assert isAccessible();
        return active;
    }

    /**
     * Records through indexRef, which points at the active property, then applies the value.
     */
    public final void setActive(boolean value) {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(indexRef(), Boolean.valueOf(value));
        }
        applyActive(value);
        if (recorder != null) {
            recorder.finishEdit();
        }
    }

    protected void applyActive(boolean value) {
        assert isAccessible();
        updateActive(value);
    }

    protected void updateActive(boolean value) {
        assert isAccessible();
        // Setting the value already held returns without recording or notifying, so only a real
        // flip gets through.
        if (value != this.active) {
            recordChange(getSchema().activeProperty(), this, value);
            boolean previous = this.active;
            this.active = value;
            onActiveChanged(previous);
            if (activeListeners != null) {
                ListenerList listeners = (ListenerList) activeListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(indexRef(), this.active, previous);
            }
        }
    }

    protected void onActiveChanged(boolean value) {
        assert isAccessible();
    }

    private static HashMap activeListeners;

    @Override
    public void addActiveListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (activeListeners == null)
            activeListeners = new HashMap();
        ListenerList listeners = (ListenerList) activeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    @Override
    public void removeActiveListener(ChangeListener listener) {
        assert isAccessible();
        assert activeListeners != null;
        if (activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    activeListeners.remove(this);
            }
        }
    }

    @Override
    public BoolParamRef visibleRef() {
        assert isAccessible();
        return new BoolParamRef(this, getSchema().visibleProperty());
    }

    /**
     * Starts true, unlike active and locked.
     */
    protected boolean visible = true;

    @Override
    public boolean isVisible() {
        assert isAccessible();
        return visible;
    }

    public final void setVisible(boolean value) {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(visibleRef(), Boolean.valueOf(value));
        }
        applyVisible(value);
        if (recorder != null) {
            recorder.finishEdit();
        }
    }

    protected void applyVisible(boolean value) {
        assert isAccessible();
        updateVisible(value);
    }

    protected void updateVisible(boolean value) {
        assert isAccessible();
        // Follows the same sequence as updateActive: record, store, run the hook with the old
        // value, notify listeners.
        if (value != this.visible) {
            recordChange(getSchema().visibleProperty(), this, value);
            boolean previous = this.visible;
            this.visible = value;
            onVisibleChanged(previous);
            if (visibleListeners != null) {
                ListenerList listeners = (ListenerList) visibleListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(visibleRef(), this.visible, previous);
            }
        }
    }

    protected void onVisibleChanged(boolean value) {
        assert isAccessible();
    }

    private static HashMap visibleListeners;

    public void addVisibleListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (visibleListeners == null)
            visibleListeners = new HashMap();
        ListenerList listeners = (ListenerList) visibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeVisibleListener(ChangeListener listener) {
        assert isAccessible();
        assert visibleListeners != null;
        if (visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }

    @Override
    public BoolParamRef lockedRef() {
        assert isAccessible();
        return new BoolParamRef(this, getSchema().lockedProperty());
    }

    /**
     * Starts false.
     */
    protected boolean locked = false;

    public boolean isLocked() {
        assert isAccessible();
        return locked;
    }

    /**
     * Protected, so only subclasses and code in the same package can change the lock. It still
     * goes through the recorder bracket.
     */
    protected void setLocked(boolean value) {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(lockedRef(), Boolean.valueOf(value));
        }
        applyLocked(value);
        if (recorder != null) {
            recorder.finishEdit();
        }
    }

    protected void applyLocked(boolean value) {
        assert isAccessible();
        updateLocked(value);
    }

    protected void updateLocked(boolean value) {
        assert isAccessible();
        // Unlike updateActive, this makes no recordChange call; only the hook and the listeners
        // hear of the change.
        if (value != this.locked) {
            boolean previous = this.locked;
            this.locked = value;
            onLockedChanged(previous);
            if (lockedListeners != null) {
                ListenerList listeners = (ListenerList) lockedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(lockedRef(), this.locked, previous);
            }
        }
    }

    protected void onLockedChanged(boolean value) {
        assert isAccessible();
    }

    private static HashMap lockedListeners;

    public void addLockedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (lockedListeners == null)
            lockedListeners = new HashMap();
        ListenerList listeners = (ListenerList) lockedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            lockedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLockedListener(ChangeListener listener) {
        assert isAccessible();
        assert lockedListeners != null;
        if (lockedListeners != null) {
            ListenerList listeners = (ListenerList) lockedListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    lockedListeners.remove(this);
            }
        }
    }

    /**
     * Starts at -1.0.
     */
    protected double offset = -1.0;

    @Override
    public DoubleControl offsetRef() {
        assert isAccessible();
        return new DoubleControl(this, getSchema().offsetProperty());
    }

    public double getOffset() {
        assert isAccessible();
        return offset;
    }

    /**
     * Protected like setLocked, and bracketed by the recorder in the same way.
     */
    protected void setOffset(double value) {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(offsetRef(), Double.valueOf(value));
        }
        applyOffset(value);
        if (recorder != null) {
            recorder.finishEdit();
        }
    }

    protected void applyOffset(double value) {
        assert isAccessible();
        assert isAccessible();
        updateOffset(value);
    }

    protected void updateOffset(double value) {
        assert isAccessible();
        // Uses the same double comparison as updateResolution, so NaN always counts as a change.
        // As in updateLocked, nothing is passed to recordChange.
        if (value != this.offset) {
            double previous = this.offset;
            this.offset = value;
            onOffsetChanged(previous);
            if (offsetListeners != null) {
                ListenerList listeners = (ListenerList) offsetListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(offsetRef(), this.offset, previous);
            }
        }
    }

    protected void onOffsetChanged(double value) {
        assert isAccessible();
    }

    private static HashMap offsetListeners;

    public void addOffsetListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessible();
        if (offsetListeners == null)
            offsetListeners = new HashMap();
        ListenerList listeners = (ListenerList) offsetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            offsetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOffsetListener(ChangeListener listener) {
        assert isAccessible();
        assert offsetListeners != null;
        if (offsetListeners != null) {
            ListenerList listeners = (ListenerList) offsetListeners.get(this);
            assert listeners != null;
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    offsetListeners.remove(this);
            }
        }
    }

    /**
     * Created in initialize or read. No method in this class replaces it afterwards.
     */
    protected TertiaryTargetObject tertiaryTarget;

    /**
     * Returns the field without the isAccessible assertion the other getters make; getTertiary
     * forwards here.
     */
    public TertiaryTargetObject getTertiaryTarget() {
        return this.tertiaryTarget;
    }

    public BindingParameter tertiaryRef() {
        assert isAccessible();
        return new BindingParameter(this, getSchema().tertiaryTargetProperty());
    }

    public ActionRef tertiaryAction() {
        assert isAccessible();
        return new ActionRef(this, getSchema().tertiaryActionProperty());
    }

    /**
     * Actions use the setter bracket, but with a null payload, and they close with finishAction
     * instead of finishEdit.
     */
    public final void triggerTertiary() {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(tertiaryAction(), null);
        }
        // If performTertiary throws, finishAction is never reached for a recorder that was already
        // given the action.
        performTertiary();
        if (recorder != null) {
            recorder.finishAction();
        }
    }

    protected abstract void performTertiary();

    public ActionRef primaryAction() {
        assert isAccessible();
        return new ActionRef(this, getSchema().primaryActionProperty());
    }

    /**
     * Uses the same action bracket, around performPrimary.
     */
    public final void triggerPrimary() {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(primaryAction(), null);
        }
        performPrimary();
        if (recorder != null) {
            recorder.finishAction();
        }
    }

    protected abstract void performPrimary();

    public ActionRef auxAction() {
        assert isAccessible();
        return new ActionRef(this, getSchema().auxActionProperty());
    }

    /**
     * Uses the same action bracket, around performAux.
     */
    public final void triggerAux() {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(auxAction(), null);
        }
        performAux();
        if (recorder != null) {
            recorder.finishAction();
        }
    }

    protected abstract void performAux();

    public ActionRef deleteAction() {
        assert isAccessible();
        return new ActionRef(this, getSchema().deleteActionProperty());
    }

    /**
     * Uses the same action bracket, around performDelete.
     */
    public final void triggerDelete() {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(deleteAction(), null);
        }
        performDelete();
        if (recorder != null) {
            recorder.finishAction();
        }
    }

    protected abstract void performDelete();

    public ActionRef duplicateAction() {
        assert isAccessible();
        return new ActionRef(this, getSchema().duplicateActionProperty());
    }

    /**
     * Uses the same action bracket, around performDuplicate.
     */
    public final void triggerDuplicate() {
        assert isAccessible();
        EditRecorder recorder = EditRecorder.of(this);
        if (recorder != null) {
            recorder.record(duplicateAction(), null);
        }
        performDuplicate();
        if (recorder != null) {
            recorder.finishAction();
        }
    }

    protected abstract void performDuplicate();

    /**
     * wrap forwards every object here unchanged.
     */
    public abstract ParameterValueWrapper wrapValue(Object value);

    @Override
    public ChangeContext createCopy() {
        return binding();
    }

    @Override
    public HostContext getHostContext() {
        return getSchema();
    }

    @Override
    public StyleValue getStyleValue() {
        return binding();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getSchema();
    }

    @Override
    public Object clone() {
        return binding();
    }

    @Override
    public ValueWrapper wrap(Object o) {
        return wrapValue(o);
    }

    @Override
    public TertiaryTarget getTertiary() {
        return getTertiaryTarget();
    }

    @Override
    public SecondaryTarget getSecondary() {
        return getSecondaryTarget();
    }

    @Override
    public PrimaryTarget getPrimary() {
        return getPrimaryTarget();
    }
}
