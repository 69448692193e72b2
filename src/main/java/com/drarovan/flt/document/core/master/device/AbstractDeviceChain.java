/*
 * Holds the editable state of a device chain: a name, fourteen boolean flags, a slot number
 * clamped to 0..9, and a children list. Each value has a getter, a final recorded setter, a
 * property handle and its own change listeners. Every setter takes one path: it brackets the
 * change with the EditRecorder attached to this object, if there is one, then calls the
 * overridable apply step, which calls the store step; the store step compares, notifies
 * beforeChange, assigns, runs the subclass hook and fires this instance's listeners. Listener
 * lists sit in static maps shared by all instances and keyed by instance. Field descriptors come
 * from getOwner(), and the context accessors at the end hand back either the owner or the chain
 * view.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.List;

import com.drarovan.ramona.core.EditRecorder;

import unnamed.BindingContext;
import unnamed.ChangeListener;
import unnamed.ContextHolder;
import unnamed.ControlBase2;
import unnamed.DeviceChainProperties;
import unnamed.DeviceParameterSource;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.ParamKeys;

/**
 * Subclasses must supply getChainView and storeChildren. Because getOwner here always throws
 * IllegalStateException, a subclass that uses property handles, real value changes or the
 * owner-based context accessors has to override it. The compiler also requires ChainOwner to be
 * assignable to BindingContext, HostContext, ParamKeys and ContextHolder, because the accessors
 * near the end return it as each of those.
 */
public abstract class AbstractDeviceChain extends DeviceParameterSource implements DeviceChainProperties {

    /**
     * The constructor does no work, so every field starts at the initializer value written next to
     * it, for example name "DEVICE_CHAIN" and enabled true.
     */
    protected AbstractDeviceChain() {

    }
    
    /**
     * This method is final and empty, so subclasses can neither override it nor get any setup from
     * it.
     */
    protected final void initialize() {

    }

    /**
     * The returned view is used as parameter source, style value, control base, change context and
     * clone result, so its type has to be assignable to each of those return types.
     */
    public abstract ChainView getChainView();

    /**
     * The plain getters such as getName and isEnabled never call this, so reading values works
     * without an owner. Each property handle, and each store call whose value really differs,
     * reaches this method and fails unless a subclass overrides it.
     */
    public ChainOwner getOwner() {
        throw new IllegalStateException();
    }



    /**
     * Each call builds a new NameParameter from this object and the owner's name field descriptor;
     * handles are not cached, so two calls return two distinct objects.
     */
    public com.drarovan.ramona.core.NameParameter nameProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.NameParameter(this, getOwner().nameField());
    }

    public String getName() {
        assert isAccessAllowed();
        return name;
    }

    /**
     * When a recorder is attached, it receives the handle and the new value through recordChange
     * before applyName runs, and endChange after. With no recorder only applyName runs. If
     * applyName throws, endChange is not reached. The method is final, so subclasses change
     * behaviour through applyName, storeName or onNameChanged instead.
     */
    public final void setName(String v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(nameProperty(), v);
        applyName(v);
        if (recorder != null)
            recorder.endChange();
    }

    /**
     * This is the override point between recording and storing. The base version passes the value
     * on unchanged, unlike applySlot, which rewrites its argument before storing.
     */
    protected void applyName(String v) {
        assert isAccessAllowed();
        storeName(v);
    }

    /**
     * The value must not be null. With assertions disabled, a null reaches v.equals and throws
     * NullPointerException. Comparison uses equals, so calling setName("Bass") twice in a row
     * changes state and notifies only once. beforeChange runs while the field still holds the old
     * name and receives the new one as an argument.
     */
    protected void storeName(String v) {
        assert isAccessAllowed();
        assert v != null;
        if (!v.equals(this.name)) {
            beforeChange(getOwner().nameField(), this, v);
            final String old = this.name;
            this.name = v;
            // The hook runs after assignment, so inside onNameChanged getName() already returns
            // the new value and the argument carries the previous one.
            onNameChanged(old);
            // A null map means no name listener was ever registered on any instance. A map without
            // an entry for this object means none is registered here now. Either way, firing is
            // skipped.
            if (nameListeners != null) {
                ListenerList list = nameListeners.get(this);
                if (list != null)
                    list.fireValueChanged(nameProperty(), v, old);
            }
        }
    }

    // hook for subclasses, called after the value has changed
    protected void onNameChanged(String oldValue) {
        assert isAccessAllowed();
    }

    /**
     * The map and this instance's list are created on first registration. The static map holds
     * this instance as a key until its last name listener is removed, so the instance stays
     * reachable from the class while it has listeners.
     */
    public void addNameListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (nameListeners == null) {
            nameListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = nameListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            nameListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * With assertions disabled, removing from a chain that never registered a listener does
     * nothing. When the count reaches zero the entry is dropped but the map is kept, so a later
     * add reuses it.
     */
    public void removeNameListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert nameListeners != null;
        if (nameListeners != null) {
            ListenerList list = nameListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    // listeners of all instances, keyed by instance and created on first registration
    private static HashMap<AbstractDeviceChain, ListenerList> nameListeners = null;
    /**
     * Defaults to "DEVICE_CHAIN" until a setter changes it. Subclasses writing this protected
     * field directly bypass beforeChange, onNameChanged and the listeners.
     */
    protected String name = "DEVICE_CHAIN";

    /**
     * Boolean properties get a BoolParamRef built from the owner's enabled descriptor; the same
     * pattern repeats for every flag below.
     */
    public com.drarovan.ramona.core.BoolParamRef enabledProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().enabledField());
    }

    public boolean isEnabled() {
        assert isAccessAllowed();
        return enabled;
    }

    /**
     * If enabled is already true, setEnabled(true) still calls recordChange and endChange on an
     * attached recorder. storeEnabled then sees no difference and skips beforeChange, the hook and
     * the listeners.
     */
    public final void setEnabled(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(enabledProperty(), v);
        applyEnabled(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyEnabled(boolean v) {
        assert isAccessAllowed();
        storeEnabled(v);
    }

    /**
     * The flag changes only when v differs from the current value. On a real change the order
     * matches storeName: beforeChange, assignment, onEnabledChanged with the old value, then
     * listeners with new and old.
     */
    protected void storeEnabled(boolean v) {
        assert isAccessAllowed();
        if (v != this.enabled) {
            beforeChange(getOwner().enabledField(), this, v);
            final boolean old = this.enabled;
            this.enabled = v;
            onEnabledChanged(old);
            if (enabledListeners != null) {
                ListenerList list = enabledListeners.get(this);
                if (list != null)
                    list.fireValueChanged(enabledProperty(), v, old);
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    /**
     * Enabled listeners live in their own static map, so registering here does not deliver name or
     * visibility changes to the same listener.
     */
    public void addEnabledListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (enabledListeners == null) {
            enabledListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = enabledListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            enabledListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeEnabledListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert enabledListeners != null;
        if (enabledListeners != null) {
            ListenerList list = enabledListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> enabledListeners = null;
    /**
     * enabled, visible and active start true; every other flag in this class starts false.
     */
    protected boolean enabled = true;

    public com.drarovan.ramona.core.BoolParamRef visibleProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().visibleField());
    }

    public boolean isVisible() {
        assert isAccessAllowed();
        return visible;
    }

    /**
     * visible and hidden are separate fields. In this class, setting one never changes the other,
     * so both can be true at once.
     */
    public final void setVisible(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(visibleProperty(), v);
        applyVisible(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyVisible(boolean v) {
        assert isAccessAllowed();
        storeVisible(v);
    }

    /**
     * beforeChange receives the owner's visible descriptor, this object and the new value, while
     * this.visible still holds the old one.
     */
    protected void storeVisible(boolean v) {
        assert isAccessAllowed();
        if (v != this.visible) {
            beforeChange(getOwner().visibleField(), this, v);
            final boolean old = this.visible;
            this.visible = v;
            onVisibleChanged(old);
            if (visibleListeners != null) {
                ListenerList list = visibleListeners.get(this);
                if (list != null)
                    list.fireValueChanged(visibleProperty(), v, old);
            }
        }
    }

    protected void onVisibleChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addVisibleListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (visibleListeners == null) {
            visibleListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = visibleListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            visibleListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removal follows the same steps as the other remove methods: the per-instance list is dropped
     * once its listener count reaches zero.
     */
    public void removeVisibleListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert visibleListeners != null;
        if (visibleListeners != null) {
            ListenerList list = visibleListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> visibleListeners = null;
    /**
     * Starts true, and only a setter or a direct subclass write changes it.
     */
    protected boolean visible = true;

    public com.drarovan.ramona.core.BoolParamRef lockedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().lockedField());
    }

    public boolean isLocked() {
        assert isAccessAllowed();
        return locked;
    }

    /**
     * No setter in this class checks locked, so setName or setMuted still apply on a locked chain.
     */
    public final void setLocked(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(lockedProperty(), v);
        applyLocked(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyLocked(boolean v) {
        assert isAccessAllowed();
        storeLocked(v);
    }

    /**
     * The compare-and-notify rule holds here too: setting locked to its current value fires
     * nothing.
     */
    protected void storeLocked(boolean v) {
        assert isAccessAllowed();
        if (v != this.locked) {
            beforeChange(getOwner().lockedField(), this, v);
            final boolean old = this.locked;
            this.locked = v;
            onLockedChanged(old);
            if (lockedListeners != null) {
                ListenerList list = lockedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(lockedProperty(), v, old);
            }
        }
    }

    protected void onLockedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addLockedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (lockedListeners == null) {
            lockedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = lockedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            lockedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeLockedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert lockedListeners != null;
        if (lockedListeners != null) {
            ListenerList list = lockedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> lockedListeners = null;
    /**
     * Starts false; locked listeners are stored in lockedListeners, separate from the other flags.
     */
    protected boolean locked = false;

    public com.drarovan.ramona.core.BoolParamRef activeProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().activeField());
    }

    public boolean isActive() {
        assert isAccessAllowed();
        return active;
    }

    /**
     * active is independent of enabled here; turning enabled off leaves active unchanged, and the
     * reverse holds too.
     */
    public final void setActive(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(activeProperty(), v);
        applyActive(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyActive(boolean v) {
        assert isAccessAllowed();
        storeActive(v);
    }

    /**
     * onActiveChanged receives the previous value. For example, going from true to false passes
     * true while isActive() already returns false.
     */
    protected void storeActive(boolean v) {
        assert isAccessAllowed();
        if (v != this.active) {
            beforeChange(getOwner().activeField(), this, v);
            final boolean old = this.active;
            this.active = v;
            onActiveChanged(old);
            if (activeListeners != null) {
                ListenerList list = activeListeners.get(this);
                if (list != null)
                    list.fireValueChanged(activeProperty(), v, old);
            }
        }
    }

    protected void onActiveChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addActiveListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (activeListeners == null) {
            activeListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = activeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            activeListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeActiveListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert activeListeners != null;
        if (activeListeners != null) {
            ListenerList list = activeListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> activeListeners = null;
    protected boolean active = true;

    /**
     * The annotation means mutedProperty is declared by a supertype or by DeviceChainProperties,
     * so callers may reach it through that type as well.
     */
    @Override
    public com.drarovan.ramona.core.BoolParamRef mutedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().mutedField());
    }

    public boolean isMuted() {
        assert isAccessAllowed();
        return muted;
    }

    /**
     * muted and soloed are stored separately; setting soloed true neither clears muted on this
     * chain nor touches any other chain in this class.
     */
    public final void setMuted(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(mutedProperty(), v);
        applyMuted(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyMuted(boolean v) {
        assert isAccessAllowed();
        storeMuted(v);
    }

    /**
     * beforeChange is given the owner's muted descriptor, this object and the new value before
     * assignment.
     */
    protected void storeMuted(boolean v) {
        assert isAccessAllowed();
        if (v != this.muted) {
            beforeChange(getOwner().mutedField(), this, v);
            final boolean old = this.muted;
            this.muted = v;
            onMutedChanged(old);
            if (mutedListeners != null) {
                ListenerList list = mutedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(mutedProperty(), v, old);
            }
        }
    }

    protected void onMutedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addMutedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (mutedListeners == null) {
            mutedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = mutedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            mutedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeMutedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert mutedListeners != null;
        if (mutedListeners != null) {
            ListenerList list = mutedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> mutedListeners = null;
    protected boolean muted = false;

    @Override
    public com.drarovan.ramona.core.BoolParamRef soloedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().soloedField());
    }

    public boolean isSoloed() {
        assert isAccessAllowed();
        return soloed;
    }

    /**
     * Follows the same bracketing as setName: recordChange with the soloed handle and value,
     * applySoloed, then endChange.
     */
    public final void setSoloed(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(soloedProperty(), v);
        applySoloed(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applySoloed(boolean v) {
        assert isAccessAllowed();
        storeSoloed(v);
    }

    /**
     * Listeners receive the soloed handle, the new value and the old value, in that order, only
     * after onSoloedChanged returns.
     */
    protected void storeSoloed(boolean v) {
        assert isAccessAllowed();
        if (v != this.soloed) {
            beforeChange(getOwner().soloedField(), this, v);
            final boolean old = this.soloed;
            this.soloed = v;
            onSoloedChanged(old);
            if (soloedListeners != null) {
                ListenerList list = soloedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(soloedProperty(), v, old);
            }
        }
    }

    protected void onSoloedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addSoloedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (soloedListeners == null) {
            soloedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = soloedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            soloedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeSoloedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert soloedListeners != null;
        if (soloedListeners != null) {
            ListenerList list = soloedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    soloedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> soloedListeners = null;
    protected boolean soloed = false;

    @Override
    public com.drarovan.ramona.core.BoolParamRef recordingProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().recordingField());
    }

    public boolean isRecording() {
        assert isAccessAllowed();
        return recording;
    }

    /**
     * recording and armed are not coupled here; setRecording(true) succeeds whether or not the
     * chain is armed.
     */
    public final void setRecording(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(recordingProperty(), v);
        applyRecording(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyRecording(boolean v) {
        assert isAccessAllowed();
        storeRecording(v);
    }

    /**
     * A change fires beforeChange with the owner's recording descriptor first, so the owner sees
     * the request while the old value is still stored.
     */
    protected void storeRecording(boolean v) {
        assert isAccessAllowed();
        if (v != this.recording) {
            beforeChange(getOwner().recordingField(), this, v);
            final boolean old = this.recording;
            this.recording = v;
            onRecordingChanged(old);
            if (recordingListeners != null) {
                ListenerList list = recordingListeners.get(this);
                if (list != null)
                    list.fireValueChanged(recordingProperty(), v, old);
            }
        }
    }

    protected void onRecordingChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addRecordingListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (recordingListeners == null) {
            recordingListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = recordingListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            recordingListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeRecordingListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert recordingListeners != null;
        if (recordingListeners != null) {
            ListenerList list = recordingListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    recordingListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> recordingListeners = null;
    protected boolean recording = false;

    @Override
    public com.drarovan.ramona.core.BoolParamRef armedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().armedField());
    }

    public boolean isArmed() {
        assert isAccessAllowed();
        return armed;
    }

    /**
     * As with the other flags, a recorder sees the armed handle and the requested value before
     * applyArmed runs.
     */
    public final void setArmed(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(armedProperty(), v);
        applyArmed(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyArmed(boolean v) {
        assert isAccessAllowed();
        storeArmed(v);
    }

    /**
     * When v equals the current armed value, nothing after the comparison runs, including the
     * getOwner call.
     */
    protected void storeArmed(boolean v) {
        assert isAccessAllowed();
        if (v != this.armed) {
            beforeChange(getOwner().armedField(), this, v);
            final boolean old = this.armed;
            this.armed = v;
            onArmedChanged(old);
            if (armedListeners != null) {
                ListenerList list = armedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(armedProperty(), v, old);
            }
        }
    }

    protected void onArmedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addArmedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (armedListeners == null) {
            armedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = armedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            armedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeArmedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert armedListeners != null;
        if (armedListeners != null) {
            ListenerList list = armedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    armedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> armedListeners = null;
    protected boolean armed = false;

    public com.drarovan.ramona.core.BoolParamRef monitoringProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().monitoringField());
    }

    public boolean isMonitoring() {
        assert isAccessAllowed();
        return monitoring;
    }

    /**
     * monitoring is independent of armed and recording; each has its own listener map and hook.
     */
    public final void setMonitoring(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(monitoringProperty(), v);
        applyMonitoring(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyMonitoring(boolean v) {
        assert isAccessAllowed();
        storeMonitoring(v);
    }

    /**
     * The order is compare, beforeChange, assign, onMonitoringChanged, then fire; a listener that
     * reads isMonitoring() sees the new value.
     */
    protected void storeMonitoring(boolean v) {
        assert isAccessAllowed();
        if (v != this.monitoring) {
            beforeChange(getOwner().monitoringField(), this, v);
            final boolean old = this.monitoring;
            this.monitoring = v;
            onMonitoringChanged(old);
            if (monitoringListeners != null) {
                ListenerList list = monitoringListeners.get(this);
                if (list != null)
                    list.fireValueChanged(monitoringProperty(), v, old);
            }
        }
    }

    protected void onMonitoringChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addMonitoringListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (monitoringListeners == null) {
            monitoringListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = monitoringListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            monitoringListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeMonitoringListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert monitoringListeners != null;
        if (monitoringListeners != null) {
            ListenerList list = monitoringListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    monitoringListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> monitoringListeners = null;
    protected boolean monitoring = false;

    public com.drarovan.ramona.core.BoolParamRef selectedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().selectedField());
    }

    public boolean isSelected() {
        assert isAccessAllowed();
        return selected;
    }

    /**
     * Selection is per instance; selecting one chain does not deselect others anywhere in this
     * class.
     */
    public final void setSelected(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(selectedProperty(), v);
        applySelected(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applySelected(boolean v) {
        assert isAccessAllowed();
        storeSelected(v);
    }

    /**
     * onSelectedChanged receives the previous value. For example, going from false to true passes
     * false.
     */
    protected void storeSelected(boolean v) {
        assert isAccessAllowed();
        if (v != this.selected) {
            beforeChange(getOwner().selectedField(), this, v);
            final boolean old = this.selected;
            this.selected = v;
            onSelectedChanged(old);
            if (selectedListeners != null) {
                ListenerList list = selectedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(selectedProperty(), v, old);
            }
        }
    }

    protected void onSelectedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addSelectedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (selectedListeners == null) {
            selectedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = selectedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            selectedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeSelectedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert selectedListeners != null;
        if (selectedListeners != null) {
            ListenerList list = selectedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    selectedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> selectedListeners = null;
    protected boolean selected = false;

    /**
     * Slot uses an IntControl handle instead of a BoolParamRef because its value is an integer.
     */
    public com.drarovan.ramona.core.IntControl slotProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.IntControl(this, getOwner().slotField());
    }

    public int getSlot() {
        assert isAccessAllowed();
        return slot;
    }

    /**
     * The recorder receives v before applySlot clamps it. For example, setSlot(15) records 15
     * while the stored slot becomes 9.
     */
    public final void setSlot(int v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(slotProperty(), v);
        applySlot(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applySlot(int v) {
        assert isAccessAllowed();
        assert isAccessAllowed();
        // clamp into the valid slot range 0..9
        v = Math.min(Math.max(v, 0), 9);
        storeSlot(v);
    }

    /**
     * The asserts require 0..9, so a subclass calling storeSlot directly must clamp first, as
     * applySlot does. Values in that range survive the byte cast unchanged.
     */
    protected void storeSlot(int v) {
        assert v >= 0;
        assert v <= 9;
        assert isAccessAllowed();
        if (v != this.slot) {
            beforeChange(getOwner().slotField(), this, v);
            // The byte field is widened to int, so onSlotChanged and the listeners receive ints,
            // not bytes.
            final int old = this.slot;
            this.slot = (byte) v;
            onSlotChanged(old);
            if (slotListeners != null) {
                ListenerList list = slotListeners.get(this);
                if (list != null)
                    list.fireValueChanged(slotProperty(), v, old);
            }
        }
    }

    protected void onSlotChanged(int oldValue) {
        assert isAccessAllowed();
    }

    /**
     * Slot listeners use the same lazy map-and-list creation as the other properties.
     */
    public void addSlotListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (slotListeners == null) {
            slotListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = slotListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            slotListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeSlotListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert slotListeners != null;
        if (slotListeners != null) {
            ListenerList list = slotListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    slotListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> slotListeners = null;
    /**
     * Stored as a byte and starts at 0, the lower end of the clamped range.
     */
    protected byte slot = 0;

    public com.drarovan.ramona.core.BoolParamRef pinnedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().pinnedField());
    }

    public boolean isPinned() {
        assert isAccessAllowed();
        return pinned;
    }

    /**
     * pinned follows the flag pattern exactly; nothing in this class reads it when handling other
     * properties.
     */
    public final void setPinned(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(pinnedProperty(), v);
        applyPinned(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyPinned(boolean v) {
        assert isAccessAllowed();
        storePinned(v);
    }

    /**
     * Only a real change from the current pinned value reaches beforeChange and the listeners.
     */
    protected void storePinned(boolean v) {
        assert isAccessAllowed();
        if (v != this.pinned) {
            beforeChange(getOwner().pinnedField(), this, v);
            final boolean old = this.pinned;
            this.pinned = v;
            onPinnedChanged(old);
            if (pinnedListeners != null) {
                ListenerList list = pinnedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(pinnedProperty(), v, old);
            }
        }
    }

    protected void onPinnedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addPinnedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (pinnedListeners == null) {
            pinnedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = pinnedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            pinnedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removePinnedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert pinnedListeners != null;
        if (pinnedListeners != null) {
            ListenerList list = pinnedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    pinnedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> pinnedListeners = null;
    protected boolean pinned = false;

    public com.drarovan.ramona.core.BoolParamRef expandedProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().expandedField());
    }

    public boolean isExpanded() {
        assert isAccessAllowed();
        return expanded;
    }

    /**
     * An attached recorder sees the expanded handle and the requested value, and endChange closes
     * the bracket after applyExpanded.
     */
    public final void setExpanded(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(expandedProperty(), v);
        applyExpanded(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyExpanded(boolean v) {
        assert isAccessAllowed();
        storeExpanded(v);
    }

    /**
     * onExpandedChanged sees the new value in the field and the previous one as its argument.
     */
    protected void storeExpanded(boolean v) {
        assert isAccessAllowed();
        if (v != this.expanded) {
            beforeChange(getOwner().expandedField(), this, v);
            final boolean old = this.expanded;
            this.expanded = v;
            onExpandedChanged(old);
            if (expandedListeners != null) {
                ListenerList list = expandedListeners.get(this);
                if (list != null)
                    list.fireValueChanged(expandedProperty(), v, old);
            }
        }
    }

    protected void onExpandedChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addExpandedListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (expandedListeners == null) {
            expandedListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = expandedListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            expandedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeExpandedListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert expandedListeners != null;
        if (expandedListeners != null) {
            ListenerList list = expandedListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    expandedListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> expandedListeners = null;
    protected boolean expanded = false;

    public com.drarovan.ramona.core.BoolParamRef hiddenProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.BoolParamRef(this, getOwner().hiddenField());
    }

    public boolean isHidden() {
        assert isAccessAllowed();
        return hidden;
    }

    /**
     * hidden is not linked to visible; setHidden(true) leaves isVisible() as it was.
     */
    public final void setHidden(boolean v) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordChange(hiddenProperty(), v);
        applyHidden(v);
        if (recorder != null)
            recorder.endChange();
    }

    protected void applyHidden(boolean v) {
        assert isAccessAllowed();
        storeHidden(v);
    }

    /**
     * The compare, beforeChange, assign, hook and fire order is the same as for every other flag.
     */
    protected void storeHidden(boolean v) {
        assert isAccessAllowed();
        if (v != this.hidden) {
            beforeChange(getOwner().hiddenField(), this, v);
            final boolean old = this.hidden;
            this.hidden = v;
            onHiddenChanged(old);
            if (hiddenListeners != null) {
                ListenerList list = hiddenListeners.get(this);
                if (list != null)
                    list.fireValueChanged(hiddenProperty(), v, old);
            }
        }
    }

    protected void onHiddenChanged(boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addHiddenListener(ChangeListener listener) {
        assert listener != null;
        assert isAccessAllowed();
        if (hiddenListeners == null) {
            hiddenListeners = new HashMap<AbstractDeviceChain, ListenerList>();
        }
        ListenerList list = hiddenListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            hiddenListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removing the last hidden listener drops this instance's key from hiddenListeners.
     */
    public void removeHiddenListener(ChangeListener listener) {
        assert isAccessAllowed();
        assert hiddenListeners != null;
        if (hiddenListeners != null) {
            ListenerList list = hiddenListeners.get(this);
            assert list != null;
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    hiddenListeners.remove(this);
                }
            }
        }
    }

    private static HashMap<AbstractDeviceChain, ListenerList> hiddenListeners = null;
    protected boolean hidden = false;

    /**
     * Children use a ListParamRef built from the owner's children descriptor.
     */
    public com.drarovan.ramona.core.ListParamRef childrenProperty() {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.ListParamRef(this, getOwner().childrenField());
    }

    /**
     * The list is passed to the recorder inside a one-element Object array, through
     * recordListChange and endListChange rather than the single-value calls. There is no equality
     * check, beforeChange call or listener firing here; all of that is left to storeChildren. A
     * null list is passed on as is.
     */
    @Override
    public final void setChildren(List list) {
        assert isAccessAllowed();
        EditRecorder recorder = EditRecorder.forObject(this);
        if (recorder != null)
            recorder.recordListChange(childrenProperty(), new Object[]{list});
        storeChildren(list);
        if (recorder != null)
            recorder.endListChange();
    }

    /**
     * Implementations do the actual storing, and any change notification, for the children list.
     * When a recorder is attached, they run between recordListChange and endListChange.
     */
    protected abstract void storeChildren(List list);

    /**
     * This accessor, like getHostContext, getParamKeys and getContextHolder, returns the owner, so
     * each throws unless getOwner is overridden.
     */
    @Override
    public BindingContext getBindingContext() {
        return getOwner();
    }

    /**
     * This accessor, like getStyleValue, getControlBase and getChangeContext, returns the chain
     * view from the subclass.
     */
    @Override
    public DeviceParameterSource getParameterSource() {
        return getChainView();
    }

    @Override
    public HostContext getHostContext() {
        return getOwner();
    }

    @Override
    public com.drarovan.ramona.core.StyleValue getStyleValue() {
        return getChainView();
    }

    @Override
    public ParamKeys getParamKeys() {
        return getOwner();
    }

    @Override
    public ControlBase2 getControlBase() {
        return getChainView();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext() {
        return getChainView();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getOwner();
    }

    /**
     * This returns the object from getChainView. No new AbstractDeviceChain is created and no
     * fields are copied.
     */
    @Override
    public Object clone() {
        return getChainView();
    }
}
