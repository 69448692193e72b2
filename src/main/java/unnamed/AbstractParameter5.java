/*
 * Holds the editable settings of one parameter object: a UUID, a bound target and nine numeric
 * values (channel, note, velocity, release velocity, pan, mod wheel, expression, sustain and
 * offset), each with the same set of accessors. A public setter asks EditRecorder.forParameter for
 * a recorder, records the raw argument if there is one, then applies the value and commits. The
 * apply step clamps the value to the field's range. The change step ignores equal values, calls
 * beforeChange, writes the field, runs an overridable hook and then notifies listeners. Listener
 * lists sit in static per-field maps keyed by instance, and the registry from ServiceRegistry2
 * supplies every property key and the owning device. The get, set, ref and listener methods assert
 * isAccessAllowed before doing anything.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EditRecorder;
import com.drarovan.ramona.core.IntControl;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.core.UuidRef;

import java.util.HashMap;
import java.util.UUID;

public abstract class AbstractParameter5 extends ControlBase2 implements ParamHost
{
    /**
     * Leaves every field at its declared default: uuid and target null, all numbers 0. A velocity
     * or release velocity of 0 lies below the 1..127 range their setters enforce, and stays there
     * until initialize or a setter runs.
     */
    protected AbstractParameter5()
    {
    }
    
    /**
     * Writes starting values straight into the fields and bypasses the apply and change steps, so
     * nothing is clamped, beforeChange is not called, and no hook, listener or edit record runs.
     * The narrowing casts keep only the low bits: channel 300 becomes byte 44 and velocity 200
     * becomes -56. A null target leaves the target field as it was. A non-null target is attached
     * under the registry's target key, but bindTarget is not called, unlike in changeTarget.
     */
    protected final void initialize(UUID uuid, BoundTarget target, int channel, int note, int velocity, int releaseVelocity, int pan, int modWheel, int expression, int sustain, int offset)
    {
        this.uuid = uuid;
        if (target != null) {
            this.target = target;
            // Registers this object with the target under the target key, the same call
            // changeTarget makes for a newly set target.
            this.target.attach(getContext().targetKey(), this);
        }
        this.channel = (byte) channel;
        this.note = (byte) note;
        this.velocity = (byte) velocity;
        this.releaseVelocity = (byte) releaseVelocity;
        this.pan = (short) pan;
        this.modWheel = (short) modWheel;
        this.expression = (short) expression;
        this.sustain = (short) sustain;
        this.offset = offset;
    }
    
    /**
     * Asks the registry for the device holding this parameter on each call; nothing is cached, so
     * the answer follows whatever the registry currently reports. The cast of this to StyleValue
     * throws ClassCastException if the concrete class does not implement it, and the result cast
     * does the same if the device found is not a DeviceNode.
     */
    public DeviceNode getDevice()
    {
        return (DeviceNode) ServiceRegistry2.getRegistry().findDevice((StyleValue) this);
    }
    
    /**
     * Every property key used in this class (uuidKey, targetKey, channelKey and the rest) is read
     * from this registry, on each ref, change and listener call, and also in initialize.
     */
    public ParamRegistry getContext()
    {
        return ServiceRegistry2.getRegistry();
    }
    
    /**
     * Builds a new UuidRef on each call, pairing this object with the uuid key; setUuid hands it
     * to the recorder, and changeUuid passes it to listeners to say which property changed.
     */
    public UuidRef uuidRef()
    {
        assert(isAccessAllowed());
        return new UuidRef(this, getContext().uuidKey());
    }
    
    public UUID getUuid()
    {
        assert(isAccessAllowed());
        return uuid;
    }

    /**
     * Brackets the change in an edit record when EditRecorder.forParameter returns one: the
     * property and new value are recorded first, the value is applied, then the recorder commits.
     * With no recorder the value is still applied. If applyUuid throws, commit is never reached.
     */
    public final void setUuid(UUID uuid)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(uuidRef(), uuid);
        }
        applyUuid(uuid);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Override point between the setter and the change step; unlike the numeric apply methods, the
     * base version passes the value on without any range check.
     */
    protected void applyUuid(UUID uuid)
    {
        assert(isAccessAllowed());
        changeUuid(uuid);
    }

    /**
     * Because uuid.equals(this.uuid) is false while the field is still null, the first non-null id
     * always counts as a change. beforeChange runs while the field still holds the old id; the
     * hook and listeners run only after the write and receive the old id.
     */
    protected void changeUuid(UUID uuid)
    {
        assert(isAccessAllowed());
        assert(uuid != null);
        if (!uuid.equals(this.uuid)) {
            beforeChange(getContext().uuidKey(), this, uuid);
            UUID oldValue = this.uuid;
            this.uuid = uuid;
            onUuidChanged(oldValue);
            if (uuidListeners != null) {
                // Only this instance's own list in the shared static map is fired; an instance
                // that never added a uuid listener has no entry, and get returns null.
                ListenerList list = (ListenerList) uuidListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(uuidRef(), uuid, oldValue);
                }
            }
        }
    }

    /**
     * Empty in this class; a subclass override runs after the new id is stored but before any
     * listener is told.
     */
    protected void onUuidChanged(UUID oldValue)
    {
        assert(isAccessAllowed());
    }
    
    /**
     * Creates the static map on first use and this instance's list on its first listener, so later
     * adds reuse that same list.
     */
    public void addUuidListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (uuidListeners == null) {
            uuidListeners = new HashMap();
        }
        ListenerList list = (ListenerList) uuidListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            uuidListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * The assertions expect an earlier add. With assertions disabled, removing from an instance
     * that never registered does nothing. When the last listener is removed, the instance's entry
     * is dropped, so the map holds only instances that still have listeners, and the next add
     * starts a fresh list.
     */
    public void removeUuidListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(uuidListeners != null);
        if (uuidListeners != null) {
            ListenerList list = (ListenerList) uuidListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    uuidListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Null until initialize receives a non-null target or setTarget supplies one.
     */
    public BoundTarget getTarget()
    {
        assert(isAccessAllowed());
        return target;
    }
    
    /**
     * Builds a new BindingParameter each call; changeTarget builds an identical pair inline when
     * it notifies listeners.
     */
    public BindingParameter targetRef()
    {
        assert(isAccessAllowed());
        return new BindingParameter(this, getContext().targetKey());
    }
    
    /**
     * Goes straight to applyTarget with no EditRecorder step, so target changes are not bracketed
     * by record and commit the way the UUID and numeric setters are.
     */
    public final void setTarget(Target value)
    {
        assert(isAccessAllowed());
        applyTarget(value);
    }
    
    /**
     * The cast to BoundTarget throws ClassCastException for any other Target implementation; null
     * passes through and clears the target.
     */
    protected void applyTarget(Target value)
    {
        assert(isAccessAllowed());
        assert((value == null) || (value instanceof BoundTarget));
        assert(isAccessAllowed());
        changeTarget((BoundTarget) value);
    }
    
    protected void changeTarget(BoundTarget value)
    {
        assert((value == null) || (value instanceof BoundTarget));
        assert(isAccessAllowed());
        // Goes ahead when the target moves from null to a value, or from a value to anything it
        // does not equal, including null. Null to null, and a target equal to the current one,
        // change nothing and notify no one.
        if (((target == null) && (value != null)) || ((target != null) && !target.equals(value))) {
            // Called while the old target is still in the field; this is the only beforeChange
            // call in the class that passes a fourth argument, true.
            beforeChange(getContext().targetKey(), this, value, true);
            BoundTarget oldValue = target;
            target = value;
            // A new target is first attached under the target key, then bound; clearing to null
            // skips both steps.
            if (value != null) {
                value.attach(getContext().targetKey(), this);
                bindTarget(target);
            }
            onTargetChanged(oldValue);
            if (targetListeners != null) {
                ListenerList list = (ListenerList) targetListeners.get(this);
                if (list != null) {
                    
                    // Listeners get the new target first, then the old one, the same argument
                    // order the other properties use.
                    list.fireValueChanged(new BindingParameter(this, getContext().targetKey()), value, oldValue);
                }
            }
            // The old target is detached last, after the hook and listeners have run, so they
            // still see it attached; the detach call passes a null parent and a null context.
            if (oldValue != null) {
                oldValue.detach((ParentRef) null, (ChangeContext) null);
            }
        }
    }
    
    /**
     * Empty in this class; an override runs after the new target is stored, attached and bound,
     * and before listeners are told.
     */
    protected void onTargetChanged(BoundTarget oldValue)
    {
        assert(isAccessAllowed());
    }
    
    public void addTargetListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        ListenerList list = (ListenerList) targetListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            targetListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeTargetListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        assert(targetListeners != null);
        if (targetListeners != null) {
            ListenerList list = (ListenerList) targetListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * A new IntControl on each call, keyed by the registry's channel key; setChannel records
     * against it and changeChannel names the property with it.
     */
    @Override
    public IntControl channelRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().channelKey());
    }
    
    @Override
    public int getChannel()
    {
        assert(isAccessAllowed());
        return channel;
    }

    /**
     * The recorder stores the raw argument while the field gets the clamped value: setChannel(200)
     * records 200 and leaves channel at 127.
     */
    public final void setChannel(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(channelRef(), Integer.valueOf(value));
        }
        applyChannel(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Clamps to 0..127 before the change step: -3 becomes 0, 130 becomes 127 and 64 stays 64. The
     * whole range fits a signed byte, whose maximum is 127.
     */
    protected void applyChannel(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeChannel(Math.min(Math.max(value, 0), 127));
    }

    /**
     * The assertions restate the range applyChannel guarantees. A subclass calling this directly
     * has to stay in range itself, because with assertions off the byte cast wraps: 200 is stored
     * as -56.
     */
    protected void changeChannel(int value)
    {
        assert(value >= 0);
        assert(value <= 127);
        assert(isAccessAllowed());
        // Equal values return early, so beforeChange, the hook and listeners run only on a real
        // change.
        if (value != channel) {
            beforeChange(getContext().channelKey(), this, value);
            byte oldValue = channel;
            channel = (byte) value;
            onChannelChanged(oldValue);
            if (channelListeners != null) {
                ListenerList list = (ListenerList) channelListeners.get(this);
                if (list != null) {
                    // The new value goes out as an int, and the stored byte old value is widened
                    // to int, so listeners receive both as the same type.
                    list.fireValueChanged(channelRef(), value, (int) oldValue);
                }
            }
        }
    }

    /**
     * Empty in this class; an override receives the old channel, with the new one already stored.
     */
    protected void onChannelChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    /**
     * Same lazy two-level set-up as addUuidListener, over the channel map.
     */
    @Override
    public void addChannelListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (channelListeners == null) {
            channelListeners = new HashMap();
        }
        ListenerList list = (ListenerList) channelListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            channelListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Same drop-on-empty rule as removeUuidListener: the channel entry is removed when its count
     * reaches zero.
     */
    @Override
    public void removeChannelListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(channelListeners != null);
        if (channelListeners != null) {
            ListenerList list = (ListenerList) channelListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    channelListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl noteRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().noteKey());
    }
    
    @Override
    public int getNote()
    {
        assert(isAccessAllowed());
        return note;
    }

    public final void setNote(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(noteRef(), Integer.valueOf(value));
        }
        applyNote(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Uses the same 0..127 clamp as channel: setNote(-1) stores 0 and setNote(128) stores 127.
     */
    protected void applyNote(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeNote(Math.min(Math.max(value, 0), 127));
    }

    /**
     * Like changeChannel, the range is checked only by assertions, so direct callers must pass
     * 0..127 or the byte cast wraps.
     */
    protected void changeNote(int value)
    {
        assert(value >= 0);
        assert(value <= 127);
        assert(isAccessAllowed());
        // Skipped when the note is unchanged, so re-setting the same note fires nothing.
        if (value != note) {
            beforeChange(getContext().noteKey(), this, value);
            byte oldValue = note;
            note = (byte) value;
            onNoteChanged(oldValue);
            if (noteListeners != null) {
                ListenerList list = (ListenerList) noteListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(noteRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onNoteChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addNoteListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (noteListeners == null) {
            noteListeners = new HashMap();
        }
        ListenerList list = (ListenerList) noteListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            noteListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removeNoteListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(noteListeners != null);
        if (noteListeners != null) {
            ListenerList list = (ListenerList) noteListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    noteListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl velocityRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().velocityKey());
    }
    
    @Override
    public int getVelocity()
    {
        assert(isAccessAllowed());
        return velocity;
    }

    public final void setVelocity(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(velocityRef(), Integer.valueOf(value));
        }
        applyVelocity(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * The lower bound here is 1, not 0: setVelocity(0) and setVelocity(-10) both store 1, while
     * 127 stays 127.
     */
    protected void applyVelocity(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeVelocity(Math.min(Math.max(value, 1), 127));
    }

    /**
     * Assertions expect 1..127, the range applyVelocity produces; a value of 0 sent here directly
     * would trip the first one.
     */
    protected void changeVelocity(int value)
    {
        assert(value >= 1);
        assert(value <= 127);
        assert(isAccessAllowed());
        // Compared as ints against the stored byte, which is sign-extended; in-range values 1..127
        // compare as themselves.
        if (value != velocity) {
            beforeChange(getContext().velocityKey(), this, value);
            byte oldValue = velocity;
            velocity = (byte) value;
            onVelocityChanged(oldValue);
            if (velocityListeners != null) {
                ListenerList list = (ListenerList) velocityListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(velocityRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onVelocityChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addVelocityListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (velocityListeners == null) {
            velocityListeners = new HashMap();
        }
        ListenerList list = (ListenerList) velocityListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            velocityListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removeVelocityListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(velocityListeners != null);
        if (velocityListeners != null) {
            ListenerList list = (ListenerList) velocityListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    velocityListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl releaseVelocityRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().releaseVelocityKey());
    }
    
    @Override
    public int getReleaseVelocity()
    {
        assert(isAccessAllowed());
        return releaseVelocity;
    }

    public final void setReleaseVelocity(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(releaseVelocityRef(), Integer.valueOf(value));
        }
        applyReleaseVelocity(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Same 1..127 clamp as velocity: setReleaseVelocity(0) stores 1.
     */
    protected void applyReleaseVelocity(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeReleaseVelocity(Math.min(Math.max(value, 1), 127));
    }

    protected void changeReleaseVelocity(int value)
    {
        assert(value >= 1);
        assert(value <= 127);
        assert(isAccessAllowed());
        // Unchanged values return early, so no beforeChange call and no notification.
        if (value != releaseVelocity) {
            beforeChange(getContext().releaseVelocityKey(), this, value);
            byte oldValue = releaseVelocity;
            releaseVelocity = (byte) value;
            onReleaseVelocityChanged(oldValue);
            if (releaseVelocityListeners != null) {
                ListenerList list = (ListenerList) releaseVelocityListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(releaseVelocityRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onReleaseVelocityChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addReleaseVelocityListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (releaseVelocityListeners == null) {
            releaseVelocityListeners = new HashMap();
        }
        ListenerList list = (ListenerList) releaseVelocityListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            releaseVelocityListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removeReleaseVelocityListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(releaseVelocityListeners != null);
        if (releaseVelocityListeners != null) {
            ListenerList list = (ListenerList) releaseVelocityListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    releaseVelocityListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl panRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().panKey());
    }
    
    public int getPan()
    {
        assert(isAccessAllowed());
        return pan;
    }

    public final void setPan(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(panRef(), Integer.valueOf(value));
        }
        applyPan(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * The range is 0..128, one more than a byte can hold, which is why pan is kept in a short: 128
     * cast to a byte would read back as -128.
     */
    protected void applyPan(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changePan(Math.min(Math.max(value, 0), 128));
    }

    /**
     * The short field holds any value from 0 to 128 exactly, so the cast on the write never
     * changes an in-range value.
     */
    protected void changePan(int value)
    {
        assert(value >= 0);
        assert(value <= 128);
        assert(isAccessAllowed());
        if (value != pan) {
            beforeChange(getContext().panKey(), this, value);
            short oldValue = pan;
            pan = (short) value;
            onPanChanged(oldValue);
            if (panListeners != null) {
                ListenerList list = (ListenerList) panListeners.get(this);
                if (list != null) {
                    // The short old value is widened to int for listeners, matching the int new
                    // value.
                    list.fireValueChanged(panRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onPanChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addPanListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (panListeners == null) {
            panListeners = new HashMap();
        }
        ListenerList list = (ListenerList) panListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            panListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removePanListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(panListeners != null);
        if (panListeners != null) {
            ListenerList list = (ListenerList) panListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    panListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl modWheelRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().modWheelKey());
    }
    
    public int getModWheel()
    {
        assert(isAccessAllowed());
        return modWheel;
    }

    public final void setModWheel(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(modWheelRef(), Integer.valueOf(value));
        }
        applyModWheel(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Same 0..128 clamp as pan: 200 becomes 128 and -1 becomes 0.
     */
    protected void applyModWheel(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeModWheel(Math.min(Math.max(value, 0), 128));
    }

    protected void changeModWheel(int value)
    {
        assert(value >= 0);
        assert(value <= 128);
        assert(isAccessAllowed());
        // Returns early on an equal value, so repeated identical mod wheel settings fire nothing.
        if (value != modWheel) {
            beforeChange(getContext().modWheelKey(), this, value);
            short oldValue = modWheel;
            modWheel = (short) value;
            onModWheelChanged(oldValue);
            if (modWheelListeners != null) {
                ListenerList list = (ListenerList) modWheelListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(modWheelRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onModWheelChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addModWheelListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (modWheelListeners == null) {
            modWheelListeners = new HashMap();
        }
        ListenerList list = (ListenerList) modWheelListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            modWheelListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removeModWheelListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(modWheelListeners != null);
        if (modWheelListeners != null) {
            ListenerList list = (ListenerList) modWheelListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    modWheelListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl expressionRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().expressionKey());
    }
    
    public int getExpression()
    {
        assert(isAccessAllowed());
        return expression;
    }

    public final void setExpression(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(expressionRef(), Integer.valueOf(value));
        }
        applyExpression(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Same 0..128 clamp as pan and mod wheel: setExpression(129) stores 128.
     */
    protected void applyExpression(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeExpression(Math.min(Math.max(value, 0), 128));
    }

    protected void changeExpression(int value)
    {
        assert(value >= 0);
        assert(value <= 128);
        assert(isAccessAllowed());
        // Only a real change reaches beforeChange, the hook and the listeners.
        if (value != expression) {
            beforeChange(getContext().expressionKey(), this, value);
            short oldValue = expression;
            expression = (short) value;
            onExpressionChanged(oldValue);
            if (expressionListeners != null) {
                ListenerList list = (ListenerList) expressionListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(expressionRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onExpressionChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addExpressionListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (expressionListeners == null) {
            expressionListeners = new HashMap();
        }
        ListenerList list = (ListenerList) expressionListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            expressionListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removeExpressionListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(expressionListeners != null);
        if (expressionListeners != null) {
            ListenerList list = (ListenerList) expressionListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    expressionListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntControl sustainRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().sustainKey());
    }
    
    public int getSustain()
    {
        assert(isAccessAllowed());
        return sustain;
    }

    public final void setSustain(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(sustainRef(), Integer.valueOf(value));
        }
        applySustain(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Same 0..128 clamp: setSustain(-7) stores 0 and setSustain(128) stays 128.
     */
    protected void applySustain(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeSustain(Math.min(Math.max(value, 0), 128));
    }

    protected void changeSustain(int value)
    {
        assert(value >= 0);
        assert(value <= 128);
        assert(isAccessAllowed());
        // An equal value returns here before beforeChange, so sustain listeners see only real
        // changes.
        if (value != sustain) {
            beforeChange(getContext().sustainKey(), this, value);
            short oldValue = sustain;
            sustain = (short) value;
            onSustainChanged(oldValue);
            if (sustainListeners != null) {
                ListenerList list = (ListenerList) sustainListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(sustainRef(), value, (int) oldValue);
                }
            }
        }
    }

    protected void onSustainChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    @Override
    public void addSustainListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (sustainListeners == null) {
            sustainListeners = new HashMap();
        }
        ListenerList list = (ListenerList) sustainListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            sustainListeners.put(this, list);
        }
        list.addListener(listener);
    }

    @Override
    public void removeSustainListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(sustainListeners != null);
        if (sustainListeners != null) {
            ListenerList list = (ListenerList) sustainListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    sustainListeners.remove(this);
                }
            }
        }
    }
    
    public IntControl offsetRef()
    {
        assert(isAccessAllowed());
        return new IntControl(this, getContext().offsetKey());
    }
    
    public int getOffset()
    {
        assert(isAccessAllowed());
        return offset;
    }

    public final void setOffset(int value)
    {
        assert(isAccessAllowed());
        EditRecorder recorder = EditRecorder.forParameter(this);
        if (recorder != null) {
            recorder.record(offsetRef(), Integer.valueOf(value));
        }
        applyOffset(value);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so any int passes through unchanged:
     * -5 stays -5.
     */
    protected void applyOffset(int value)
    {
        assert(isAccessAllowed());
        assert(isAccessAllowed());
        changeOffset(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * The field is a plain int with no cast, so the value is stored exactly as given, and the
     * range assertions hold for every int.
     */
    protected void changeOffset(int value)
    {
        assert(value >= Integer.MIN_VALUE);
        assert(value <= Integer.MAX_VALUE);
        assert(isAccessAllowed());
        if (value != offset) {
            beforeChange(getContext().offsetKey(), this, value);
            int oldValue = offset;
            offset = value;
            onOffsetChanged(oldValue);
            if (offsetListeners != null) {
                ListenerList list = (ListenerList) offsetListeners.get(this);
                if (list != null) {
                    // The old value is already an int, so unlike the narrower fields nothing is
                    // widened before listeners are called.
                    list.fireValueChanged(offsetRef(), value, oldValue);
                }
            }
        }
    }

    protected void onOffsetChanged(int oldValue)
    {
        assert(isAccessAllowed());
    }
    
    /**
     * Same lazy creation as the other add methods, over the offset map.
     */
    public void addOffsetListener(ChangeListener listener)
    {
        assert(listener != null);
        assert(isAccessAllowed());
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }
        ListenerList list = (ListenerList) offsetListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            offsetListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Drops this instance's offset entry once its last listener is removed.
     */
    public void removeOffsetListener(ChangeListener listener)
    {
        assert(isAccessAllowed());
        assert(offsetListeners != null);
        if (offsetListeners != null) {
            ListenerList list = (ListenerList) offsetListeners.get(this);
            assert(list != null);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }
    
    // Listener lists are kept in static maps keyed by instance, created on first use.
    protected UUID uuid = null;
    private static HashMap uuidListeners;
    /**
     * No initializer, so it starts null; initialize writes it only when given a non-null target.
     */
    protected BoundTarget target;
    private static HashMap targetListeners;
    /**
     * A byte covers the 0..127 and 1..127 ranges of channel, note, velocity and release velocity.
     */
    protected byte channel = 0;
    private static HashMap channelListeners;
    protected byte note = 0;
    private static HashMap noteListeners;
    protected byte velocity = 0;
    private static HashMap velocityListeners;
    protected byte releaseVelocity = 0;
    private static HashMap releaseVelocityListeners;
    /**
     * A short because pan, mod wheel, expression and sustain can reach 128, one past the byte
     * maximum.
     */
    protected short pan = 0;
    private static HashMap panListeners;
    protected short modWheel = 0;
    private static HashMap modWheelListeners;
    protected short expression = 0;
    private static HashMap expressionListeners;
    protected short sustain = 0;
    private static HashMap sustainListeners;
    /**
     * Full int range with no clamping, unlike the other numeric fields.
     */
    protected int offset = 0;
    private static HashMap offsetListeners;
    
    /**
     * Returns the registry, as asContainer and asReceiver also do; each call repeats the lookup
     * through ServiceRegistry2.
     */
    @Override
    public ParamKeys asContext()
    {
        return getContext();
    }

    /**
     * Returns the owning device through getDevice, as asOwner and asTrack also do, so each call
     * asks the registry again.
     */
    @Override
    public ControlBase2 asParent()
    {
        return getDevice();
    }

    @Override
    public HostContext asContainer()
    {
        return getContext();
    }

    @Override
    public StyleValue asOwner()
    {
        return getDevice();
    }

    @Override
    public Object clone()
    {
        return getDevice();
    }

    @Override
    public ChangeContext asTrack()
    {
        return getDevice();
    }

    @Override
    public ContextHolder asReceiver()
    {
        return getContext();
    }

    /**
     * Returns the current target, which is null until one has been set.
     */
    @Override
    public Target asTargetHolder()
    {
        return getTarget();
    }

}
