/*
 * Keeps a binding's editable properties and reports their changes on two paths: per-property
 * ChangeListener lists kept in class-wide maps keyed by the binding, and whole-object ChangeEvents
 * sent to a lazily built EventHub and then broadcast. Event descriptors, reference strengths and
 * the broadcast event type all come from getModel(), which throws IllegalStateException here, so
 * they work only in a subclass that overrides it. Target and device changes also pass container
 * ownership from the old object to the new one when the model marks that reference as strong. The
 * evaluation context is built on demand and cached until it is reset.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BooleanParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ColorParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.ReferenceTarget;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.expression.eval.EvalContext;

import java.util.HashMap;

/**
 * Base for bindings. It holds name, display name, enabled flag, description, target slot, input
 * and output modes and device as observable properties. Each setter routes through an apply method
 * that does nothing when the value is unchanged. Otherwise it stores the value, calls the matching
 * on...Changed hook and then notifies that property's listeners. Subclasses must override getModel
 * and getBinding.
 * <p>
 * Every class accessor returns a new widget from createSlotWidget, and every copy method returns
 * createSecondary(). Unless a subclass overrides createSlotWidget, all class accessors throw
 * IllegalStateException.
 */
public abstract class AbstractBinding extends BindingBase implements Bindable {
    /**
     * The String properties start empty rather than null, so getters return "" before any set, and
     * setting "" on a fresh binding counts as no change and fires nothing.
     */
    protected String name = "";
    protected String displayName = "";
    /**
     * Starts false, so setEnabled(false) on a new binding changes nothing and notifies no one.
     */
    protected boolean enabled = false;
    protected String description = "";
    /**
     * Null until setTarget; whether this binding also becomes the slot's container depends on the
     * action feature's reference strength, which applyTarget reads on every call.
     */
    protected Slot target;
    /**
     * Both modes start at Color.DEFAULT, and changes to them are detected with Color.matches
     * rather than equals.
     */
    protected Color inputMode = Color.DEFAULT;
    protected Color outputMode = Color.DEFAULT;
    /**
     * Null until setDevice; ownership follows the device feature's reference strength in the same
     * way as the target.
     */
    protected Device device;
    /**
     * Whole-object listeners; the first addListener creates the hub, and dispatchEvent skips it
     * while it is still null.
     */
    protected EventHub listeners;
    /**
     * Per-instance cache that getEvalContext fills and resetEvalContext clears.
     */
    private EvalContext evalContext;
    // Property listeners are kept per instance in shared maps, created on first registration.
    private static HashMap nameListeners;
    /**
     * Like the name map, each of these maps is static, so one map serves every binding. Entries
     * are keyed through the binding's equals and hashCode, and a remove method drops the entry
     * once it empties the list.
     */
    private static HashMap displayNameListeners;
    private static HashMap enabledListeners;
    private static HashMap descriptionListeners;
    private static HashMap targetListeners;
    private static HashMap inputModeListeners;
    private static HashMap outputModeListeners;
    private static HashMap deviceListeners;

    /**
     * True when assertions are off for this class; every guarded check in the class is then
     * skipped, so preconditions such as non-null values and isValid() are not enforced at run
     * time.
     */
    static final boolean assertionsDisabled = !AbstractBinding.class.desiredAssertionStatus();

    protected AbstractBinding() {
    }

    /**
     * Writes both fields directly instead of going through applyInputMode and applyOutputMode, so
     * no change hooks or listeners run; being final, it cannot be redefined by subclasses.
     */
    protected final void setModes(Color inputMode, Color outputMode) {
        this.inputMode = inputMode;
        this.outputMode = outputMode;
    }

    /**
     * clone, copyAsClips, copyAsStyleValue, copyAsElement, copyAsNode, copyAsEntity and
     * copyAsChangeContext all return this value; the other copy methods use createSecondary
     * instead.
     */
    public abstract Binding getBinding();

    /**
     * Throws IllegalStateException unless overridden; every event getter, applyTarget,
     * applyDevice, dispatchEvent and the model accessors near the end of the class call it.
     */
    public BindingModel getModel() {
        throw new IllegalStateException();
    }

    /**
     * Builds a new descriptor on each call, pairing this binding with the model's name feature;
     * applyName passes it to listeners as the event source.
     */
    public NameParameter getNameEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new NameParameter(this, getModel().getNameFeature());
    }

    public String getName() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return name;
    }

    /**
     * Public entry point; all checking and notification happens in applyName, which subclasses can
     * override.
     */
    public void setName(String value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyName(value);
    }

    /**
     * Compares with equals, so an equal string counts as no change even when it is a different
     * object. The field is written before onNameChanged, and listeners are told last. Example:
     * name is "a" and value is "b": name becomes "b", onNameChanged("a") runs, then listeners get
     * ("b", "a"). With assertions off, a null value throws NullPointerException at equals.
     */
    protected void applyName(String value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value == null) throw new AssertionError();
        if (!value.equals(name)) {
            String oldName = name;
            name = value;
            onNameChanged(oldName);
            // Either the shared map or this binding's list may be absent; in both cases no
            // descriptor is built and nothing is fired.
            if (nameListeners != null) {
                ListenerList list = (ListenerList) nameListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getNameEvent(), value, oldName);
                }
            }
        }
    }

    /**
     * Subclass hook: the field already holds the new name, the argument is the previous one, and
     * listeners have not yet been told.
     */
    protected void onNameChanged(String oldName) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    /**
     * Creates the shared map and this binding's list on first use; ListenerList decides whether
     * adding the same listener twice keeps two entries.
     */
    public void addNameListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (nameListeners == null) nameListeners = new HashMap();
        ListenerList list = (ListenerList) nameListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            nameListeners.put(this, list);
        }
        list.addListener(l);
    }

    /**
     * Removing the last listener takes the binding's entry out of the map, so later changes skip
     * building an event.
     */
    public void removeNameListener(ChangeListener l) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && nameListeners == null) throw new AssertionError();
        if (nameListeners != null) {
            ListenerList list = (ListenerList) nameListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) nameListeners.remove(this);
            }
        }
    }

    /**
     * Descriptor for the display-name feature, which applyDisplayName uses as the event source.
     */
    public NameParameter getDisplayNameEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new NameParameter(this, getModel().getDisplayNameFeature());
    }

    public String getDisplayName() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return displayName;
    }

    public void setDisplayName(String value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyDisplayName(value);
    }

    /**
     * Uses the same equals test and the same store, hook, notify order as applyName, applied to
     * the display name.
     */
    protected void applyDisplayName(String value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value == null) throw new AssertionError();
        if (!value.equals(displayName)) {
            String oldDisplayName = displayName;
            displayName = value;
            onDisplayNameChanged(oldDisplayName);
            if (displayNameListeners != null) {
                ListenerList list = (ListenerList) displayNameListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getDisplayNameEvent(), value, oldDisplayName);
                }
            }
        }
    }

    protected void onDisplayNameChanged(String oldDisplayName) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addDisplayNameListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (displayNameListeners == null) displayNameListeners = new HashMap();
        ListenerList list = (ListenerList) displayNameListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            displayNameListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeDisplayNameListener(ChangeListener l) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && displayNameListeners == null) throw new AssertionError();
        if (displayNameListeners != null) {
            ListenerList list = (ListenerList) displayNameListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) displayNameListeners.remove(this);
            }
        }
    }

    /**
     * Boolean descriptor for the enabled feature, built fresh on every call.
     */
    public BooleanParameter getEnabledEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new BooleanParameter(this, getModel().getEnabledFeature());
    }

    public boolean isEnabled() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyEnabled(value);
    }

    /**
     * Compares with !=, so only a real flip counts. Example: enabled is true and value is false:
     * the field becomes false, onEnabledChanged(true) runs, then listeners get (false, true).
     */
    protected void applyEnabled(boolean value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (value != enabled) {
            boolean oldEnabled = enabled;
            enabled = value;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerList list = (ListenerList) enabledListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getEnabledEvent(), value, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldEnabled) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addEnabledListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (enabledListeners == null) enabledListeners = new HashMap();
        ListenerList list = (ListenerList) enabledListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            enabledListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeEnabledListener(ChangeListener l) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && enabledListeners == null) throw new AssertionError();
        if (enabledListeners != null) {
            ListenerList list = (ListenerList) enabledListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) enabledListeners.remove(this);
            }
        }
    }

    /**
     * The description uses a NameParameter, the same descriptor type as the name properties, bound
     * to the description feature.
     */
    public NameParameter getDescriptionEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new NameParameter(this, getModel().getDescriptionFeature());
    }

    public String getDescription() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return description;
    }

    public void setDescription(String value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyDescription(value);
    }

    /**
     * Same equals test and ordering as applyName; a null value fails the assertion or, with
     * assertions off, throws at equals.
     */
    protected void applyDescription(String value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value == null) throw new AssertionError();
        if (!value.equals(description)) {
            String oldDescription = description;
            description = value;
            onDescriptionChanged(oldDescription);
            if (descriptionListeners != null) {
                ListenerList list = (ListenerList) descriptionListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getDescriptionEvent(), value, oldDescription);
                }
            }
        }
    }

    protected void onDescriptionChanged(String oldDescription) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addDescriptionListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (descriptionListeners == null) descriptionListeners = new HashMap();
        ListenerList list = (ListenerList) descriptionListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            descriptionListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeDescriptionListener(ChangeListener l) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && descriptionListeners == null) throw new AssertionError();
        if (descriptionListeners != null) {
            ListenerList list = (ListenerList) descriptionListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) descriptionListeners.remove(this);
            }
        }
    }

    /**
     * applyTarget calls this only with the newly stored, non-null slot, after a strongly held slot
     * has been adopted and before onTargetChanged.
     */
    protected void onTargetSet(Slot value) {
        if (!assertionsDisabled && value == null) throw new AssertionError();
    }

    /**
     * applyTarget calls this with the outgoing slot while the target field still refers to it,
     * before the new value is stored.
     */
    protected void onTargetUnset(Slot value) {
        if (!assertionsDisabled && value == null) throw new AssertionError();
    }

    public Slot getTarget() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return target;
    }

    /**
     * The target property is described by the model's action feature; populateEvalContext exposes
     * this descriptor under the name "action".
     */
    public BindingParameter getActionEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new BindingParameter(this, getModel().getActionFeature());
    }

    /**
     * Takes the wider AbstractSlot type, and null clears the target. A value that is not a Slot
     * fails the assertion, or with assertions off throws ClassCastException at the cast.
     */
    public void setTarget(AbstractSlot value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value != null && !(value instanceof Slot)) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyTarget((Slot) value);
    }

    /**
     * On a real change the steps run in this order: unset hook on the old slot, store, adopt the
     * new slot if strong, set hook, onTargetChanged, listeners, and last, release of the old slot
     * if strong.
     */
    protected void applyTarget(Slot value) {
        if (!assertionsDisabled && value != null && !(value instanceof Slot)) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        // A strong reference makes this binding the container of the target.
        final boolean behaviour = (getModel().getActionFeature().getReferenceStrength() == ReferenceStrength.STRONG);
        // Change test traced: target A with value A gives no change; target A with value null
        // gives !A.equals(null), which is true, so A is unset and released; target null with value
        // null gives no change.
        if (target == null && value != null || target != null && !target.equals(value)) {
            Slot oldTarget = target;
            if (oldTarget != null) onTargetUnset(oldTarget);
            target = value;
            // Adoption comes before the hooks and listeners, so they see the new slot already
            // attached to this binding.
            if (value != null && behaviour) {
                value.setContainer(getModel().getActionFeature(), this);
                attachChild(value);
            }
            if (value != null) onTargetSet(value);
            onTargetChanged(oldTarget);
            if (targetListeners != null) {
                ListenerList list = (ListenerList) targetListeners.get(this);
                if (list != null) {
                    // Builds its descriptor inline rather than through getActionEvent; both pair
                    // this binding with the action feature.
                    list.fireValueChanged(new BindingParameter(this, getModel().getActionFeature()), value, oldTarget);
                }
            }
            // The old slot's container is cleared only after every hook and listener has run, and
            // only when this binding held it strongly.
            if (oldTarget != null && behaviour) oldTarget.setContainer((ParentRef) null, (ChangeContext) null);
        }
    }

    /**
     * Runs after onTargetSet and before listeners; the argument is the previous slot and may be
     * null.
     */
    protected void onTargetChanged(Slot oldTarget) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addTargetListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (targetListeners == null) targetListeners = new HashMap();
        ListenerList list = (ListenerList) targetListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            targetListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeTargetListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && targetListeners == null) throw new AssertionError();
        if (targetListeners != null) {
            ListenerList list = (ListenerList) targetListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) targetListeners.remove(this);
            }
        }
    }

    public ColorParameter getInputModeEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new ColorParameter(this, getModel().getInputModeFeature());
    }

    public Color getInputMode() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return inputMode;
    }

    public void setInputMode(Color value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyInputMode(value);
    }

    /**
     * Change detection uses value.matches(inputMode), so a color that matches the current one
     * counts as unchanged even when it is a different object; the store, hook, notify order is the
     * same as in applyName.
     */
    protected void applyInputMode(Color value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value == null) throw new AssertionError();
        if (!value.matches(inputMode)) {
            Color oldInputMode = inputMode;
            inputMode = value;
            onInputModeChanged(oldInputMode);
            if (inputModeListeners != null) {
                ListenerList list = (ListenerList) inputModeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getInputModeEvent(), value, oldInputMode);
                }
            }
        }
    }

    protected void onInputModeChanged(Color oldInputMode) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addInputModeListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (inputModeListeners == null) inputModeListeners = new HashMap();
        ListenerList list = (ListenerList) inputModeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            inputModeListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeInputModeListener(ChangeListener l) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && inputModeListeners == null) throw new AssertionError();
        if (inputModeListeners != null) {
            ListenerList list = (ListenerList) inputModeListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) inputModeListeners.remove(this);
            }
        }
    }

    public ColorParameter getOutputModeEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new ColorParameter(this, getModel().getOutputModeFeature());
    }

    public Color getOutputMode() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return outputMode;
    }

    public void setOutputMode(Color value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyOutputMode(value);
    }

    /**
     * Same matches test and ordering as applyInputMode, applied to the output mode.
     */
    protected void applyOutputMode(Color value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value == null) throw new AssertionError();
        if (!value.matches(outputMode)) {
            Color oldOutputMode = outputMode;
            outputMode = value;
            onOutputModeChanged(oldOutputMode);
            if (outputModeListeners != null) {
                ListenerList list = (ListenerList) outputModeListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getOutputModeEvent(), value, oldOutputMode);
                }
            }
        }
    }

    protected void onOutputModeChanged(Color oldOutputMode) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addOutputModeListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (outputModeListeners == null) outputModeListeners = new HashMap();
        ListenerList list = (ListenerList) outputModeListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            outputModeListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeOutputModeListener(ChangeListener l) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && outputModeListeners == null) throw new AssertionError();
        if (outputModeListeners != null) {
            ListenerList list = (ListenerList) outputModeListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) outputModeListeners.remove(this);
            }
        }
    }

    public Device getDevice() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return device;
    }

    /**
     * Pairs this binding with the device feature, the same pairing that applyDevice builds inline
     * for its listeners.
     */
    public com.drarovan.ramona.core.BindingParameter getDeviceEvent() {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        return new com.drarovan.ramona.core.BindingParameter(this, getModel().getDeviceFeature());
    }

    /**
     * Same contract as setTarget: null clears the device, and a value that is not a Device fails
     * the assertion or the cast.
     */
    public void setDevice(AbstractDevice value) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && value != null && !(value instanceof Device)) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        applyDevice((Device) value);
    }

    /**
     * Same ownership transfer as applyTarget, but without set or unset hooks: store, adopt if
     * strong, onDeviceChanged, listeners, then release of the old device if strong.
     */
    protected void applyDevice(Device value) {
        if (!assertionsDisabled && value != null && !(value instanceof Device)) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        // A strong reference makes this binding the container of the device.
        final boolean behaviour = (getModel().getDeviceFeature().getReferenceStrength() == ReferenceStrength.STRONG);
        if (device == null && value != null || device != null && !device.equals(value)) {
            Device oldDevice = device;
            device = value;
            if (value != null && behaviour) {
                value.setContainer(getModel().getDeviceFeature(), this);
                attachChild(value);
            }
            onDeviceChanged(oldDevice);
            if (deviceListeners != null) {
                ListenerList list = (ListenerList) deviceListeners.get(this);
                if (list != null) {
                    list.fireValueChanged(new com.drarovan.ramona.core.BindingParameter(this, getModel().getDeviceFeature()), value, oldDevice);
                }
            }
            // The old device is released last, after listeners, and only under a strong reference.
            if (oldDevice != null && behaviour) oldDevice.setContainer((ParentRef) null, (ChangeContext) null);
        }
    }

    /**
     * Hook called after the new device is stored and adopted and before listeners; the argument is
     * the previous device and may be null.
     */
    protected void onDeviceChanged(Device oldDevice) {
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
    }

    public void addDeviceListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (deviceListeners == null) deviceListeners = new HashMap();
        ListenerList list = (ListenerList) deviceListeners.get(this);
        if (list == null) {
            list = new ListenerList();
            deviceListeners.put(this, list);
        }
        list.addListener(l);
    }

    public void removeDeviceListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (!assertionsDisabled && !isValid()) throw new AssertionError();
        if (!assertionsDisabled && deviceListeners == null) throw new AssertionError();
        if (deviceListeners != null) {
            ListenerList list = (ListenerList) deviceListeners.get(this);
            if (!assertionsDisabled && list == null) throw new AssertionError();
            if (list != null) {
                list.removeListener(l);
                if (list.getListenerCount() == 0) deviceListeners.remove(this);
            }
        }
    }

    /**
     * Wraps this binding in a ChangeEvent and sends it down the dispatchEvent path.
     */
    protected void notifyChanged() {
        dispatchEvent(new ChangeEvent(this));
    }

    /**
     * Local hub listeners hear the event first, then it is broadcast under the model's change
     * event type; the broadcast runs even when no local listener exists.
     */
    protected void dispatchEvent(ChangeEvent event) {
        if (listeners != null) listeners.fireEvent(event);
        broadcastEvent(getModel().getChangeEventType(), this, event);
    }

    public void addListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        if (listeners == null) listeners = new EventHub();
        listeners.addListener(l);
    }

    /**
     * Call only after addListener has created the hub; while listeners is still null this throws
     * NullPointerException.
     */
    public void removeListener(ChangeListener l) {
        if (!assertionsDisabled && l == null) throw new AssertionError();
        listeners.removeListener(l);
    }

    /**
     * Clearing the target first goes through applyTarget, so hooks and listeners fire and a
     * strongly held slot has its container cleared before the base class disposes this binding.
     */
    @Override
    public void dispose() {
        setTarget((AbstractSlot) null);
        super.dispose();
    }

    @Override
    public boolean hasEvalContext() {
        return true;
    }

    /**
     * createEvalContext builds the context on the first request after construction or a reset, and
     * later calls reuse it; with assertions on, the binding must be initialized.
     */
    @Override
    public EvalContext getEvalContext() {
        if (!assertionsDisabled && !isInitialized()) throw new AssertionError();
        if (!assertionsDisabled && !hasEvalContext()) throw new AssertionError();
        if (evalContext == null) evalContext = createEvalContext();
        return evalContext;
    }

    /**
     * The base class resets first, then the cache is dropped so the next getEvalContext builds a
     * fresh context.
     */
    @Override
    protected void resetEvalContext() {
        if (!assertionsDisabled && !hasEvalContext()) throw new AssertionError();
        super.resetEvalContext();
        evalContext = null;
    }

    /**
     * Adds the action descriptor under the name "action" after the base class's own definitions,
     * so expressions evaluated in this context can refer to it.
     */
    @Override
    protected void populateEvalContext(EvalContext context) {
        super.populateEvalContext(context);
        context.define("action", getActionEvent());
    }

    /**
     * Adds no checks of its own; only the base class invariants are verified.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * This and the other model accessors below each return getModel() under a different interface
     * type, so each one throws until getModel is overridden.
     */
    @Override
    public ClipsModel getClipsModel() {
        return getModel();
    }

    @Override
    public Clips copyAsClips() {
        return getBinding();
    }

    @Override
    public HostContext getHostContext() {
        return getModel();
    }

    @Override
    public StyleValue copyAsStyleValue() {
        return getBinding();
    }

    @Override
    public ElementModel getElementModel() {
        return getModel();
    }

    @Override
    public Element copyAsElement() {
        return getBinding();
    }

    @Override
    public NodeModel getNodeModel() {
        return getModel();
    }

    @Override
    public Node copyAsNode() {
        return getBinding();
    }

    @Override
    public EntityModel getEntityModel() {
        return getModel();
    }

    @Override
    public Entity copyAsEntity() {
        return getBinding();
    }

    @Override
    public ChangeContext copyAsChangeContext() {
        return getBinding();
    }

    @Override
    public ContextHolder getContextHolder() {
        return getModel();
    }

    /**
     * Does not call super.clone; the copy is whatever getBinding returns.
     */
    @Override
    public Object clone() {
        return getBinding();
    }

protected final void lockState() {}
/**
 * Supplies the result of copyAsBindingBase, copyAsReferenceTarget, copyAsObjectInstance,
 * copyAsSourceItem and each copyAs...Object method below.
 */
public abstract SecondaryBinding createSecondary();
public MatrixSceneSlotWidget createSlotWidget() {
throw new IllegalStateException();
}
@Override
public WidgetClass getWidgetClass() {
return createSlotWidget();
}
@Override
public BindingBase copyAsBindingBase() {
return createSecondary();
}
@Override
public ClassDescriptor getClassDescriptor() {
return createSlotWidget();
}
@Override
public ReferenceTarget copyAsReferenceTarget() {
return createSecondary();
}
@Override
public ModelClass getModelClass() {
return createSlotWidget();
}
@Override
public ModelObject copyAsModelObject() {
return createSecondary();
}
@Override
public NodeClass getNodeClass() {
return createSlotWidget();
}
@Override
public NodeObject copyAsNodeObject() {
return createSecondary();
}
@Override
public ElementClass getElementClass() {
return createSlotWidget();
}
@Override
public ElementObject copyAsElementObject() {
return createSecondary();
}
@Override
public ComponentClass getComponentClass() {
return createSlotWidget();
}
@Override
public ComponentObject copyAsComponentObject() {
return createSecondary();
}
@Override
public SourceItemClass getSourceItemClass() {
return createSlotWidget();
}
@Override
public SourceItem copyAsSourceItem() {
return createSecondary();
}
@Override
public EntityClass getEntityClass() {
return createSlotWidget();
}
@Override
public EntityObject copyAsEntityObject() {
return createSecondary();
}
/**
 * Goes through createSecondary, unlike copyAsEntity, which returns getBinding.
 */
@Override
public ObjectInstance copyAsObjectInstance() {
return createSecondary();
}
@Override
public ObjectClass getObjectClass() {
return createSlotWidget();
    }
}
