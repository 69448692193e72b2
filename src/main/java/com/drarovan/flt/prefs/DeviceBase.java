package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.NameParameter;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ChangeListener;
import unnamed.ChildEventList;
import unnamed.ChildListener;
import unnamed.ContextHolder;
import unnamed.Controller;
import unnamed.Filter;
import unnamed.HostContext;
import unnamed.ListenerList;
import unnamed.ModMatrix;
import unnamed.Node;
import unnamed.ParameterRef;
import unnamed.ParentRef;
import unnamed.Persistable;
import unnamed.Port;
import unnamed.ReferenceStrength;
import unnamed.Routing;
import unnamed.Target;
import unnamed.VoiceManager;

/**
 * Base class for devices.
 * <p/>
 * Holds four ports, a set of sub components, lists of children and parameters and several
 * properties that listeners can watch.
 */
public abstract class DeviceBase extends ChangeContext
        implements Persistable
{


    /**
     * The name of this device.
     */
    protected String name = "";
    /**
     * Every listener map is static and shared by all devices, keyed by the device itself, so
     * lookups depend on the device's equals and hashCode. A map is created on the first add for
     * any device. A device's entry lasts until its last listener is removed, and until then the
     * map keeps that device reachable.
     */
    private static HashMap nameListeners;
    private static HashMap descriptionListeners;
    protected String description = "";
    private static HashMap categoryListeners;
    protected String category = "";
    private static HashMap inputAListeners;
    protected Port inputA;
    private static HashMap inputBListeners;
    protected Port inputB;
    private static HashMap inputCListeners;
    protected Port inputC;
    private static HashMap outputPortListeners;
    protected Port outputPort;
    private static HashMap noteListeners;
    protected String note = "";
    /**
     * Sub components come from the abstract factories, either in initialize or in deserialize when
     * the document lacks them. Each is parented under its own registry property.
     */
    protected InputBinding inputBinding;
    protected OutputBinding outputBinding;
    protected Controller controller;
    protected Modulator modulator;
    protected Automation automation;
    protected Mixer mixer;
    protected TrackHandle tuner;
    protected Oscillator oscillator;
    protected Filter filter;
    protected Lfo lfo;
    protected ModMatrix modMatrix;
    protected EffectChain effectChain;
    private static HashMap childrenListeners;
    /**
     * This is null until the first insertion and again after clearChildren. getChildren and
     * getChildCount treat null as empty.
     */
    protected List children;
    private static HashMap parametersListeners;
    /**
     * This is null until the first insertion and again after clearParameters. getParameters and
     * getParameterCount treat null as empty.
     */
    protected List parameters;
    private static HashMap titleListeners;
    protected String title = "";
    private static HashMap subtitleListeners;
    protected String subtitle = "";
    private static HashMap mutedListeners;
    /**
     * The defaults are muted false and enabled true.
     */
    protected boolean muted = false;
    private static HashMap uniqueIdListeners;
    protected String uniqueId = "";
    protected VoiceManager voiceManager;
    protected Routing routing;
    private static HashMap enabledListeners;
    protected boolean enabled = true;
    protected Settings settings;

    /**
     * True when assertions are off for this class. Every "!assertionsDisabled && ..." check below
     * is then skipped, so the null, range and accessibility preconditions are enforced only under
     * -ea. Without -ea, the code that follows each check runs on whatever input it was given.
     */
    static final boolean assertionsDisabled;

    protected DeviceBase()
    {
    }

    /**
     * The four ports are assigned directly. Unlike setInputA and its siblings, this records no
     * change, fires no hook or listener and sets no parent. Each port must be non-null.
     */
    protected final void initPorts(Port portA, Port portB, Port portC, Port output)
    {
        if (!assertionsDisabled && portA == null) {
            throw new AssertionError();
        } else {
            inputA = portA;
            if (!assertionsDisabled && portB == null) {
                throw new AssertionError();
            } else {
                inputB = portB;
                if (!assertionsDisabled && portC == null) {
                    throw new AssertionError();
                }
                inputC = portC;
                if (!assertionsDisabled && output == null) {
                    throw new AssertionError();
                }
                outputPort = output;
            }
        }
    }

    /**
     * super.onCreated runs first. Then all fifteen sub components are created before any of them
     * is parented. Every create method must return non-null, because setParent is called on each
     * result without a check.
     */
    @Override
    protected void onCreated()
    {
        super.onCreated();
        inputBinding = createInputBinding();
        outputBinding = createOutputBinding();
        controller = createController();
        modulator = createModulator();
        automation = createAutomation();
        mixer = createMixer();
        tuner = createTuner();
        oscillator = createOscillator();
        filter = createFilter();
        lfo = createLfo();
        modMatrix = createModMatrix();
        effectChain = createEffectChain();
        voiceManager = createVoiceManager();
        routing = createRouting();
        settings = createSettings();
        // Parenting begins only after every sub component field is assigned. Any setParent call
        // that reaches back into this device therefore finds all fifteen fields set.
        inputBinding.setParent(registry().inputBindingProperty(), this);
        outputBinding.setParent(registry().outputBindingProperty(), this);
        controller.setParent(registry().controllerProperty(), this);
        modulator.setParent(registry().modulatorProperty(), this);
        automation.setParent(registry().automationProperty(), this);
        mixer.setParent(registry().mixerProperty(), this);
        tuner.setParent(registry().tunerProperty(), this);
        oscillator.setParent(registry().oscillatorProperty(), this);
        filter.setParent(registry().filterProperty(), this);
        lfo.setParent(registry().lfoProperty(), this);
        modMatrix.setParent(registry().modMatrixProperty(), this);
        effectChain.setParent(registry().effectChainProperty(), this);
        voiceManager.setParent(registry().voiceManagerProperty(), this);
        routing.setParent(registry().routingProperty(), this);
        settings.setParent(registry().settingsProperty(), this);
    }

    /**
     * Creates the input binding.
     * @return The input binding.
     */
    protected abstract InputBinding createInputBinding();

    /**
     * Creates the output binding.
     * @return The output binding.
     */
    protected abstract OutputBinding createOutputBinding();

    /**
     * Creates the controller.
     * @return The controller.
     */
    protected abstract Controller createController();

    /**
     * Creates the modulator.
     * @return The modulator.
     */
    protected abstract Modulator createModulator();

    /**
     * Creates the automation.
     * @return The automation.
     */
    protected abstract Automation createAutomation();

    /**
     * Creates the mixer.
     * @return The mixer.
     */
    protected abstract Mixer createMixer();

    /**
     * Creates the tuner.
     * @return The tuner.
     */
    protected abstract TrackHandle createTuner();

    /**
     * Creates the oscillator.
     * @return The oscillator.
     */
    protected abstract Oscillator createOscillator();

    /**
     * Creates the filter.
     * @return The filter.
     */
    protected abstract Filter createFilter();

    /**
     * Creates the lfo.
     * @return The lfo.
     */
    protected abstract Lfo createLfo();

    /**
     * Creates the mod matrix.
     * @return The mod matrix.
     */
    protected abstract ModMatrix createModMatrix();

    /**
     * Creates the effect chain.
     * @return The effect chain.
     */
    protected abstract EffectChain createEffectChain();

    /**
     * Creates the voice manager.
     * @return The voice manager.
     */
    protected abstract VoiceManager createVoiceManager();

    /**
     * Creates the routing.
     * @return The routing.
     */
    protected abstract Routing createRouting();

    /**
     * Creates the settings.
     * @return The settings.
     */
    protected abstract Settings createSettings();

    /**
     * Called when the device is deserialized. Creates every sub component that is still missing.
     * @param state The state.
     * @throws InvalidDocumentException on error.
     */
    @Override
    public void deserialize(SerialState state) throws InvalidDocumentException
    {
        // super.deserialize first fills whatever the document holds. Only components still null
        // afterwards are created and parented here, so a document that lacks one still produces a
        // device with all fifteen set. Components read from the document are left as they are.
        super.deserialize(state);
        if (inputBinding == null) {
            inputBinding = createInputBinding();
            inputBinding.setParent(registry().inputBindingProperty(), this);
        }
        if (outputBinding == null) {
            outputBinding = createOutputBinding();
            outputBinding.setParent(registry().outputBindingProperty(), this);
        }
        if (controller == null) {
            controller = createController();
            controller.setParent(registry().controllerProperty(), this);
        }
        if (modulator == null) {
            modulator = createModulator();
            modulator.setParent(registry().modulatorProperty(), this);
        }
        if (automation == null) {
            automation = createAutomation();
            automation.setParent(registry().automationProperty(), this);
        }
        if (mixer == null) {
            mixer = createMixer();
            mixer.setParent(registry().mixerProperty(), this);
        }
        if (tuner == null) {
            tuner = createTuner();
            tuner.setParent(registry().tunerProperty(), this);
        }
        if (oscillator == null) {
            oscillator = createOscillator();
            oscillator.setParent(registry().oscillatorProperty(), this);
        }
        if (filter == null) {
            filter = createFilter();
            filter.setParent(registry().filterProperty(), this);
        }
        if (lfo == null) {
            lfo = createLfo();
            lfo.setParent(registry().lfoProperty(), this);
        }
        if (modMatrix == null) {
            modMatrix = createModMatrix();
            modMatrix.setParent(registry().modMatrixProperty(), this);
        }
        if (effectChain == null) {
            effectChain = createEffectChain();
            effectChain.setParent(registry().effectChainProperty(), this);
        }
        if (voiceManager == null) {
            voiceManager = createVoiceManager();
            voiceManager.setParent(registry().voiceManagerProperty(), this);
        }
        if (routing == null) {
            routing = createRouting();
            routing.setParent(registry().routingProperty(), this);
        }
        if (settings == null) {
            settings = createSettings();
            settings.setParent(registry().settingsProperty(), this);
        }
    }

    /**
     * Gets the handle of this object from the registry.
     *
     * @return The handle.
     */
    public Handle getHandle()
    {
        // The handle is looked up in the shared tempo map on every call. Nothing is cached in this
        // device.
        return (Handle)FloatPreferences.getTempoMap().handleFor((StyleValue)((Handle)this));
    }

    /**
     * Returns the shared registry.
     * @return The registry.
     */
    public TempoMap registry()
    {
        // The registry is the shared tempo map, fetched on every call. Every property descriptor
        // used for records, refs and parents in this class comes from it.
        return FloatPreferences.getTempoMap();
    }

    /**
     * Returns a reference to the name property.
     *
     * @return The parameter.
     */
    public NameParameter nameRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().nameProperty());
        }
    }

    /**
     * Gets the name.
     *
     * @return Returns the name or the empty string if unset.
     */
    public String getName()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return name;
        }
    }

    /**
     * Sets the name of this device.
     *
     * @param value The new name.
     */
    protected void setName(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // value must be non-null, because equals is called on it. An equal value is a no-op:
        // nothing is recorded, no hook runs and no event fires.
        if (!value.equals(name)) {
            // The change is recorded before the field is updated, while name still holds the old
            // value.
            recordChange(registry().nameProperty(), this, value);
            String oldValue = name;
            name = value;
            // The hook runs before the listeners, so a subclass reacts to the new value first.
            // Listeners then receive the new value and the old value, in that order.
            onNameChanged(oldValue);
            // The first check covers the case where no device ever had a name listener. The second
            // covers a device with none of its own.
            if (nameListeners != null) {
                ListenerList listeners = (ListenerList)nameListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(nameRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * This is a hook for subclasses. It runs after the field has been updated and before listeners
     * are notified; the base version only checks accessibility.
     */
    protected void onNameChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the name of this device.
     *
     * @param listener The listener to add.
     */
    public void addNameListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // The shared map is created lazily, on the first name listener added to any device.
        if (nameListeners == null) {
            nameListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)nameListeners.get(this);
        // Each device gets its own ListenerList, created on its first listener.
        if (listeners == null) {
            listeners = new ListenerList();
            nameListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from name.
     *
     * @param listener The listener to remove.
     */
    public void removeNameListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Removing a listener from a device that never had one trips this check under -ea. Without
        // assertions the call does nothing.
        if (!assertionsDisabled && nameListeners == null) {
            throw new AssertionError();
        }
        if (nameListeners != null) {
            ListenerList listeners = (ListenerList)nameListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry is dropped once the list is empty, so the static map no longer holds
                // this device.
                if (listeners.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the description property.
     *
     * @return The parameter.
     */
    public NameParameter descriptionRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().descriptionProperty());
        }
    }

    /**
     * Gets the description.
     *
     * @return Returns the description or the empty string if unset.
     */
    public String getDescription()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return description;
        }
    }

    /**
     * Sets the description of this device.
     *
     * @param value The new description.
     */
    protected void setDescription(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // An equal description is a no-op. value must be non-null, because equals is called on it.
        if (!value.equals(description)) {
            // The change is recorded while the field still holds the old description.
            recordChange(registry().descriptionProperty(), this, value);
            String oldValue = description;
            description = value;
            // The hook runs before the listeners, with the field already updated.
            onDescriptionChanged(oldValue);
            if (descriptionListeners != null) {
                ListenerList listeners = (ListenerList)descriptionListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(descriptionRef(), value, oldValue);
                }
            }
        }
    }

    protected void onDescriptionChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the description of this device.
     *
     * @param listener The listener to add.
     */
    public void addDescriptionListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (descriptionListeners == null) {
            descriptionListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)descriptionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            descriptionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from description.
     *
     * @param listener The listener to remove.
     */
    public void removeDescriptionListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && descriptionListeners == null) {
            throw new AssertionError();
        }
        if (descriptionListeners != null) {
            ListenerList listeners = (ListenerList)descriptionListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the category property.
     *
     * @return The parameter.
     */
    public NameParameter categoryRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().categoryProperty());
        }
    }

    /**
     * Gets the category.
     *
     * @return Returns the category or the empty string if unset.
     */
    public String getCategory()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return category;
        }
    }

    /**
     * Sets the category of this device.
     *
     * @param value The new category.
     */
    protected void setCategory(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // An equal category is a no-op. value must be non-null, because equals is called on it.
        if (!value.equals(category)) {
            // The change is recorded while the field still holds the old category.
            recordChange(registry().categoryProperty(), this, value);
            String oldValue = category;
            category = value;
            // The hook runs before the listeners, with the field already updated.
            onCategoryChanged(oldValue);
            if (categoryListeners != null) {
                ListenerList listeners = (ListenerList)categoryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(categoryRef(), value, oldValue);
                }
            }
        }
    }

    protected void onCategoryChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the category of this device.
     *
     * @param listener The listener to add.
     */
    public void addCategoryListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (categoryListeners == null) {
            categoryListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)categoryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            categoryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from category.
     *
     * @param listener The listener to remove.
     */
    public void removeCategoryListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && categoryListeners == null) {
            throw new AssertionError();
        }
        if (categoryListeners != null) {
            ListenerList listeners = (ListenerList)categoryListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    categoryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Input port A.
     * @return The port.
     */
    public Port getInputA()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return inputA;
        }
    }

    /**
     * Returns a reference to the inputA property.
     *
     * @return The parameter.
     */
    public BindingParameter inputARef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().inputAProperty());
        }
    }

    /**
     * Set inputA of this device.
     *
     * @param target The new inputA, must be a port.
     */
    public void assignInputA(Target target)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // The target must be a Port. With assertions off, any other type fails at the cast below
        // with a ClassCastException.
        if (!assertionsDisabled && !(target instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        setInputA((Port)target);
    }

    /**
     * Set inputA of this device.
     *
     * @param port The new inputA.
     */
    protected void setInputA(Port port)
    {
        if (!assertionsDisabled && port == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(port instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // The strength comes from the registry property. Only a strong reference makes this device
        // take ownership of the new port (parent set, adopted) and release the old port.
        boolean strong = registry().inputAProperty().getStrength() == ReferenceStrength.STRONG;
        // This compares with equals. A port equal to the current one causes no record, no hook
        // call and no event.
        if (!port.equals(inputA)) {
            // The change is recorded while inputA still holds the old port.
            recordReferenceChange(registry().inputAProperty(), this, port, false);
            Port oldPort = inputA;
            inputA = port;
            // The new port is parented and adopted before the hook and the listeners run, so both
            // see it already attached.
            if (port != null && strong) {
                port.setParent(registry().inputAProperty(), this);
                adoptChild(port);
            }
            onInputAChanged(oldPort);
            if (inputAListeners != null) {
                ListenerList listeners = (ListenerList)inputAListeners.get(this);
                if (listeners != null) {
                    // Listeners receive a fresh BindingParameter, the new port and the old port,
                    // in that order.
                    listeners.fireValueChanged(new BindingParameter(this, registry().inputAProperty()), port, oldPort);
                }
            }
            // The old port is detached only after the listeners have fired, so while they run it
            // still has this device as parent.
            if (oldPort != null && strong) {
                oldPort.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    protected void onInputAChanged(Port oldPort)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the inputA of this device.
     *
     * @param listener The listener to add.
     */
    public void addInputAListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (inputAListeners == null) {
            inputAListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)inputAListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            inputAListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from inputA.
     *
     * @param listener The listener to remove.
     */
    public void removeInputAListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && inputAListeners == null) {
            throw new AssertionError();
        }
        if (inputAListeners != null) {
            ListenerList listeners = (ListenerList)inputAListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    inputAListeners.remove(this);
                }
            }
        }
    }

    /**
     * Input port B.
     * @return The port.
     */
    public Port getInputB()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return inputB;
        }
    }

    /**
     * Returns a reference to the inputB property.
     *
     * @return The parameter.
     */
    public BindingParameter inputBRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().inputBProperty());
        }
    }

    /**
     * Set inputB of this device.
     *
     * @param target The new inputB, must be a port.
     */
    public void assignInputB(Target target)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(target instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        setInputB((Port)target);
    }

    /**
     * Set inputB of this device.
     *
     * @param port The new inputB.
     */
    protected void setInputB(Port port)
    {
        if (!assertionsDisabled && port == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(port instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // This follows the same ownership rule as inputA: only a strong property adopts the new
        // port and releases the old one.
        boolean strong = registry().inputBProperty().getStrength() == ReferenceStrength.STRONG;
        if (!port.equals(inputB)) {
            recordReferenceChange(registry().inputBProperty(), this, port, false);
            Port oldPort = inputB;
            inputB = port;
            // The new port is attached before the hook and the listeners run.
            if (port != null && strong) {
                port.setParent(registry().inputBProperty(), this);
                adoptChild(port);
            }
            onInputBChanged(oldPort);
            if (inputBListeners != null) {
                ListenerList listeners = (ListenerList)inputBListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, registry().inputBProperty()), port, oldPort);
                }
            }
            // The old port is released after notification, so listeners still see it attached.
            if (oldPort != null && strong) {
                oldPort.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    protected void onInputBChanged(Port oldPort)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the inputB of this device.
     *
     * @param listener The listener to add.
     */
    public void addInputBListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (inputBListeners == null) {
            inputBListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)inputBListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            inputBListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from inputB.
     *
     * @param listener The listener to remove.
     */
    public void removeInputBListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && inputBListeners == null) {
            throw new AssertionError();
        }
        if (inputBListeners != null) {
            ListenerList listeners = (ListenerList)inputBListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    inputBListeners.remove(this);
                }
            }
        }
    }

    /**
     * Input port C.
     * @return The port.
     */
    public Port getInputC()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return inputC;
        }
    }

    /**
     * Returns a reference to the inputC property.
     *
     * @return The parameter.
     */
    public BindingParameter inputCRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().inputCProperty());
        }
    }

    /**
     * Set inputC of this device.
     *
     * @param target The new inputC, must be a port.
     */
    public void assignInputC(Target target)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(target instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        setInputC((Port)target);
    }

    /**
     * Set inputC of this device.
     *
     * @param port The new inputC.
     */
    protected void setInputC(Port port)
    {
        if (!assertionsDisabled && port == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(port instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // This follows the same ownership rule as inputA: only a strong property adopts the new
        // port and releases the old one.
        boolean strong = registry().inputCProperty().getStrength() == ReferenceStrength.STRONG;
        if (!port.equals(inputC)) {
            recordReferenceChange(registry().inputCProperty(), this, port, false);
            Port oldPort = inputC;
            inputC = port;
            // The new port is attached before the hook and the listeners run.
            if (port != null && strong) {
                port.setParent(registry().inputCProperty(), this);
                adoptChild(port);
            }
            onInputCChanged(oldPort);
            if (inputCListeners != null) {
                ListenerList listeners = (ListenerList)inputCListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new BindingParameter(this, registry().inputCProperty()), port, oldPort);
                }
            }
            // The old port is released after notification, so listeners still see it attached.
            if (oldPort != null && strong) {
                oldPort.setParent((ParentRef)null, (ChangeContext)null);
            }
        }
    }

    protected void onInputCChanged(Port oldPort)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the inputC of this device.
     *
     * @param listener The listener to add.
     */
    public void addInputCListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (inputCListeners == null) {
            inputCListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)inputCListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            inputCListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from inputC.
     *
     * @param listener The listener to remove.
     */
    public void removeInputCListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && inputCListeners == null) {
            throw new AssertionError();
        }
        if (inputCListeners != null) {
            ListenerList listeners = (ListenerList)inputCListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    inputCListeners.remove(this);
                }
            }
        }
    }

    /**
     * The output port.
     * @return The port.
     */
    public Port getOutputPort()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return outputPort;
        }
    }

    /**
     * Returns a reference to the outputPort property.
     *
     * @return The parameter.
     */
    public BindingParameter outputPortRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().outputPortProperty());
        }
    }

    /**
     * Set outputPort of this device.
     *
     * @param target The new outputPort, must be a port.
     */
    public void assignOutputPort(Target target)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(target instanceof Port)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        setOutputPort((Port)target);
    }

    /**
     * Set outputPort of this device.
     *
     * @param port The new outputPort.
     */
    protected void setOutputPort(Port port)
    {
        if (!assertionsDisabled && port == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(port instanceof Port)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This follows the same ownership rule as the input ports: only a strong property
            // adopts the new port and releases the old one.
            boolean strong = registry().outputPortProperty().getStrength() == ReferenceStrength.STRONG;
            if (!port.equals(outputPort)) {
                recordReferenceChange(registry().outputPortProperty(), this, port, false);
                Port oldPort = outputPort;
                outputPort = port;
                // The new port is attached before the hook and the listeners run.
                if (port != null && strong) {
                    port.setParent(registry().outputPortProperty(), this);
                    adoptChild(port);
                }
                onOutputPortChanged(oldPort);
                if (outputPortListeners != null) {
                    ListenerList listeners = (ListenerList)outputPortListeners.get(this);
                    if (listeners != null) {
                        listeners.fireValueChanged(new BindingParameter(this, registry().outputPortProperty()), port, oldPort);
                    }
                }
                // The old port is released after notification, so listeners still see it attached.
                if (oldPort != null && strong) {
                    oldPort.setParent((ParentRef)null, (ChangeContext)null);
                }
            }
        }
    }

    protected void onOutputPortChanged(Port oldPort)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the outputPort of this device.
     *
     * @param listener The listener to add.
     */
    public void addOutputPortListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (outputPortListeners == null) {
            outputPortListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)outputPortListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            outputPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from outputPort.
     *
     * @param listener The listener to remove.
     */
    public void removeOutputPortListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && outputPortListeners == null) {
            throw new AssertionError();
        }
        if (outputPortListeners != null) {
            ListenerList listeners = (ListenerList)outputPortListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    outputPortListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the note property.
     *
     * @return The parameter.
     */
    public NameParameter noteRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().noteProperty());
        }
    }

    /**
     * Return the note or the empty string if not set.
     *
     * @return The value.
     */
    public String getNote()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return note;
        }
    }

    /**
     * Same as {@link #setNote2}
     *
     * @param value The new value.
     */
    public void setNote(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This is the public entry point. The work is done in setNote2, so a subclass
            // overriding setNote2 covers both paths.
            setNote2(value);
        }
    }

    /**
     * Set note of this device.
     *
     * @param value The new note.
     */
    protected void setNote2(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // An equal note is a no-op. value must be non-null, because equals is called on it.
        if (!value.equals(note)) {
            // The change is recorded while the field still holds the old note.
            recordChange(registry().noteProperty(), this, value);
            String oldValue = note;
            note = value;
            // The hook runs before the listeners, with the field already updated.
            onNoteChanged(oldValue);
            if (noteListeners != null) {
                ListenerList listeners = (ListenerList)noteListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(noteRef(), value, oldValue);
                }
            }
        }
    }

    protected void onNoteChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the note of this device.
     *
     * @param listener The listener to add.
     */
    public void addNoteListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (noteListeners == null) {
            noteListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)noteListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            noteListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from note.
     *
     * @param listener The listener to remove.
     */
    public void removeNoteListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && noteListeners == null) {
            throw new AssertionError();
        }
        if (noteListeners != null) {
            ListenerList listeners = (ListenerList)noteListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    noteListeners.remove(this);
                }
            }
        }
    }

    /**
     * This is a plain field read with no accessibility check. It returns null until initialize or
     * deserialize has created the component.
     */
    public InputBinding getInputBinding()
    {
        return inputBinding;
    }

    /**
     * Returns a reference to the inputBinding property.
     *
     * @return The parameter.
     */
    public BindingParameter inputBindingRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().inputBindingProperty());
        }
    }

    public OutputBinding getOutputBinding()
    {
        return outputBinding;
    }

    /**
     * Returns a reference to the outputBinding property.
     *
     * @return The parameter.
     */
    public BindingParameter outputBindingRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().outputBindingProperty());
        }
    }

    public Controller getController()
    {
        return controller;
    }

    /**
     * Returns a reference to the controller property.
     *
     * @return The parameter.
     */
    public BindingParameter controllerRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().controllerProperty());
        }
    }

    public Modulator getModulator()
    {
        return modulator;
    }

    /**
     * Returns a reference to the modulator property.
     *
     * @return The parameter.
     */
    public BindingParameter modulatorRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().modulatorProperty());
        }
    }

    public Automation getAutomation()
    {
        return automation;
    }

    /**
     * Returns a reference to the automation property.
     *
     * @return The parameter.
     */
    public BindingParameter automationRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().automationProperty());
        }
    }

    public Mixer getMixer()
    {
        return mixer;
    }

    /**
     * Returns a reference to the mixer property.
     *
     * @return The parameter.
     */
    public BindingParameter mixerRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().mixerProperty());
        }
    }

    public TrackHandle getTuner()
    {
        return tuner;
    }

    /**
     * Returns a reference to the tuner property.
     *
     * @return The parameter.
     */
    public BindingParameter tunerRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().tunerProperty());
        }
    }

    public Oscillator getOscillator()
    {
        return oscillator;
    }

    /**
     * Returns a reference to the oscillator property.
     *
     * @return The parameter.
     */
    public BindingParameter oscillatorRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().oscillatorProperty());
        }
    }

    public Filter getFilter()
    {
        return filter;
    }

    /**
     * Returns a reference to the filter property.
     *
     * @return The parameter.
     */
    public BindingParameter filterRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().filterProperty());
        }
    }

    public Lfo getLfo()
    {
        return lfo;
    }

    /**
     * Returns a reference to the lfo property.
     *
     * @return The parameter.
     */
    public BindingParameter lfoRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().lfoProperty());
        }
    }

    public ModMatrix getModMatrix()
    {
        return modMatrix;
    }

    /**
     * Returns a reference to the modMatrix property.
     *
     * @return The parameter.
     */
    public BindingParameter modMatrixRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().modMatrixProperty());
        }
    }

    public EffectChain getEffectChain()
    {
        return effectChain;
    }

    /**
     * Returns a reference to the effectChain property.
     *
     * @return The parameter.
     */
    public BindingParameter effectChainRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().effectChainProperty());
        }
    }

    /**
     * Returns a reference to the child list property.
     *
     * @return The parameter.
     */
    public ListParamRef childrenRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new ListParamRef(this, registry().childrenProperty());
        }
    }

    /**
     * Get list of children.
     *
     * @return The list.
     */
    public List getChildren()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // A null list reads as the shared empty list. Otherwise the result is a read-only
            // view, so later inserts and removals show through it. Changes must go through
            // insertChild and detachChild.
            return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
        }
    }

    /**
     * Return number of children.
     *
     * @return The count.
     */
    public int getChildCount()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return children == null ? 0 : children.size();
        }
    }

    /**
     * Return child.
     *
     * @param index The index of the child.
     * @return The child.
     */
    public Child getChild(int index)
    {
        // index must lie in 0..getChildCount()-1. With no list at all, every index fails here.
        if (!assertionsDisabled && index < 0) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && index >= getChildCount()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return (Child)children.get(index);
        }
    }

    /**
     * Get the index to a child.
     *
     * @param node The child node.
     * @return The index, or -1 if there are no children.
     */
    public int indexOfChild(Node node)
    {
        if (!assertionsDisabled && node == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !(node instanceof Child)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This also returns -1 when the list exists but does not contain the node.
            return children == null ? -1 : children.indexOf(node);
        }
    }

    /**
     * Adds a child node at the given index. The index must be in the range of 0 and childCount.
     *
     * @param child The child.
     * @param index The index.
     */
    public void addChild(Child child, int index)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            insertChild(child, index);
        }
    }

    /**
     * Appends a child node after the last child.
     *
     * @param child The child.
     */
    public final void addChild(Child child)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // Appending goes through the two-argument addChild, so a subclass override of that
            // method also sees appends. With 3 children, the new child lands at index 3.
            addChild(child, getChildCount());
        }
    }

    /**
     * Inserts a child node at the given index. The index must be in the range of 0 and childCount.
     *
     * @param child The child object.
     * @param index The index.
     */
    public void insertChild(Child child, int index)
    {
        // A child may have only one parent and may appear only once in the list.
        if (!assertionsDisabled && child == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && children != null && children.contains(child)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && child.getParent() != null) {
            throw new AssertionError();
        }
        // index may equal getChildCount(), which appends. With 3 children, 0 to 3 are accepted and
        // 4 is rejected.
        if (!assertionsDisabled && (index < 0 || index > getChildCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // The list is created lazily here, and clearChildren sets it back to null.
        if (children == null) {
            children = new ArrayList();
        }
        // The insertion is recorded before the list changes, so index refers to the list as it
        // was.
        recordInsertion(registry().childrenProperty(), this, child, index);
        children.add(index, child);
        // The parent is set and the child adopted before the listeners fire, so they see the child
        // fully attached.
        child.setParent(registry().childrenProperty(), this);
        adoptChild(child);
        if (childrenListeners != null) {
            ChildEventList listeners = (ChildEventList)childrenListeners.get(this);
            if (listeners != null) {
                // One event reports a single item inserted at index.
                listeners.fireInserted(new ListParamRef(this, registry().childrenProperty()), index, 1);
            }
        }
    }

    /**
     * Removes the specified child from its parent.
     *
     * @param child The object which shall be removed.
     * @param index The index of the child.
     */
    protected void detachChild(Child child, int index, boolean flag)
    {
        // The child must sit at index in this device's list and must have this device as its
        // parent. The caller supplies the index; it is not looked up here.
        if (!assertionsDisabled && child == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && children == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !children.contains(child)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && child.getParent() != this) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && (index < 0 || index >= children.size())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !((Child)children.get(index)).equals(child)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // The removal is recorded while the child is still in the list. flag is passed to
        // recordRemoval unchanged.
        recordRemoval(registry().childrenProperty(), this, child, index, flag);
        // Listeners are notified before the removal, so while they run the child is still at index
        // and still parented.
        if (childrenListeners != null) {
            ChildEventList listeners = (ChildEventList)childrenListeners.get(this);
            if (listeners != null) {
                listeners.fireRemoved(new ListParamRef(this, registry().childrenProperty()), index, 1);
            }
        }
        children.remove(index);
        // The parent is cleared last, after the list no longer holds the child.
        child.setParent((ParentRef)null, (ChangeContext)null);
    }

    /**
     * Remove all children.
     */
    protected void clearChildren()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // A null or empty list records nothing and fires nothing.
            if (children != null && !children.isEmpty()) {
                recordClear(registry().childrenProperty(), this);
                if (childrenListeners != null) {
                    ChildEventList listeners = (ChildEventList)childrenListeners.get(this);
                    if (listeners != null) {
                        // A single event covers the whole range, starting at 0 with the current
                        // size. It fires before any child is detached.
                        listeners.fireRemoved(new ListParamRef(this, registry().childrenProperty()), 0, children.size());
                    }
                }
                Iterator iterator = children.iterator();

                while (iterator.hasNext()) {
                    Child child = (Child)iterator.next();
                    child.setParent((ParentRef)null, (ChangeContext)null);
                }
                // The list is set to null rather than emptied. getChildCount then returns 0, and
                // the next insertion allocates a new list.
                children = null;
            }
        }
    }

    /**
     * Adds a listener to the child list.
     *
     * @param listener The listener.
     */
    public void addChildrenListener(ChildListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (childrenListeners == null) {
            childrenListeners = new HashMap();
        }
        ChildEventList listeners = (ChildEventList)childrenListeners.get(this);
        if (listeners == null) {
            listeners = new ChildEventList();
            childrenListeners.put(this, listeners);
        }
        // Each listener is registered together with a fresh childrenRef.
        listeners.addListener(childrenRef(), listener);
    }

    /**
     * Removes a listener from the child list.
     *
     * @param listener The listener.
     */
    public void removeChildrenListener(ChildListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && childrenListeners == null) {
            throw new AssertionError();
        }
        if (childrenListeners != null) {
            ChildEventList listeners = (ChildEventList)childrenListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(childrenRef(), listener);
                // Here the entry is removed when the ChildEventList reports isEmpty.
                if (listeners.isEmpty()) {
                    childrenListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the parameter list property.
     *
     * @return The parameter.
     */
    public ListParamRef parametersRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new ListParamRef(this, registry().parametersProperty());
        }
    }

    /**
     * Get list of parameters.
     *
     * @return The list.
     */
    public List getParameters()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return parameters == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(parameters);
        }
    }

    /**
     * Return number of parameters.
     *
     * @return The count.
     */
    public int getParameterCount()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return parameters == null ? 0 : parameters.size();
        }
    }

    /**
     * Return parameter.
     *
     * @param index The index of the parameter.
     * @return The parameter.
     */
    public Parameter getParameter(int index)
    {
        // index must lie in 0..getParameterCount()-1. With no list at all, every index fails here.
        if (!assertionsDisabled && index < 0) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && index >= getParameterCount()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return (Parameter)parameters.get(index);
        }
    }

    /**
     * Get the index to a parameter.
     *
     * @param parameter The parameter node.
     * @return The index, or -1 if there are no parameters.
     */
    public int indexOfParameter(ParameterRef parameter)
    {
        if (!assertionsDisabled && parameter == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !(parameter instanceof Parameter)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This also returns -1 when the list exists but does not contain the parameter.
            return parameters == null ? -1 : parameters.indexOf(parameter);
        }
    }

    /**
     * Adds a parameter node at the given index. The index must be in the range of 0 and parameterCount.
     *
     * @param parameter The parameter.
     * @param index The index.
     */
    public void addParameter(Parameter parameter, int index)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            insertParameter(parameter, index);
        }
    }

    /**
     * Removes a parameter from this device.
     *
     * @param parameter The parameter.
     * @param flag Passed on to {@link #detachParameter}.
     */
    public void removeParameter(Parameter parameter, boolean flag)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // The parameter must already be in this device's list. Its index is looked up here,
            // and detachParameter's checks require a non-negative match.
            detachParameter(parameter, parameters.indexOf(parameter), flag);
        }
    }

    /**
     * Inserts a parameter node at the given index. The index must be in the range of 0 and parameterCount.
     *
     * @param parameter The parameter.
     * @param index The index.
     */
    public void insertParameter(Parameter parameter, int index)
    {
        if (!assertionsDisabled && parameter == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && parameters != null && parameters.contains(parameter)) {
            throw new AssertionError();
        }
        // A parameter may have only one parent and may appear only once in the list.
        if (!assertionsDisabled && parameter.getParent() != null) {
            throw new AssertionError();
        }
        // index may equal getParameterCount(), which appends. With 2 parameters, 0 to 2 are
        // accepted.
        if (!assertionsDisabled && (index < 0 || index > getParameterCount())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (parameters == null) {
            parameters = new ArrayList();
        }
        // The insertion is recorded before the list changes, so index refers to the list as it
        // was.
        recordInsertion(registry().parametersProperty(), this, parameter, index);
        parameters.add(index, parameter);
        // The parameter is attached before the listeners fire.
        parameter.setParent(registry().parametersProperty(), this);
        adoptChild(parameter);
        if (parametersListeners != null) {
            ChildEventList listeners = (ChildEventList)parametersListeners.get(this);
            if (listeners != null) {
                listeners.fireInserted(new ListParamRef(this, registry().parametersProperty()), index, 1);
            }
        }
    }

    /**
     * Removes the specified parameter from its parent.
     *
     * @param parameter The object which shall be removed.
     * @param index The index of the parameter.
     */
    protected void detachParameter(Parameter parameter, int index, boolean flag)
    {
        if (!assertionsDisabled && parameter == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && parameters == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !parameters.contains(parameter)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && parameter.getParent() != this) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && (index < 0 || index >= parameters.size())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !((Parameter)parameters.get(index)).equals(parameter)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // The removal is recorded while the parameter is still in the list. flag is passed through
        // unchanged.
        recordRemoval(registry().parametersProperty(), this, parameter, index, flag);
        // Listeners are notified before the removal, so the parameter is still at index while they
        // run.
        if (parametersListeners != null) {
            ChildEventList listeners = (ChildEventList)parametersListeners.get(this);
            if (listeners != null) {
                listeners.fireRemoved(new ListParamRef(this, registry().parametersProperty()), index, 1);
            }
        }
        parameters.remove(index);
        parameter.setParent((ParentRef)null, (ChangeContext)null);
    }

    /**
     * Remove all parameters.
     */
    protected void clearParameters()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // A null or empty list records nothing and fires nothing.
            if (parameters != null && !parameters.isEmpty()) {
                recordClear(registry().parametersProperty(), this);
                if (parametersListeners != null) {
                    ChildEventList listeners = (ChildEventList)parametersListeners.get(this);
                    if (listeners != null) {
                        // One event covers the whole range, fired before any parameter is
                        // detached.
                        listeners.fireRemoved(new ListParamRef(this, registry().parametersProperty()), 0, parameters.size());
                    }
                }
                Iterator iterator = parameters.iterator();

                while (iterator.hasNext()) {
                    Parameter parameter = (Parameter)iterator.next();
                    parameter.setParent((ParentRef)null, (ChangeContext)null);
                }
                // The list is set to null rather than emptied. The next insertion allocates a new
                // list.
                parameters = null;
            }
        }
    }

    /**
     * Adds a listener to the parameter list.
     *
     * @param listener The listener.
     */
    public void addParametersListener(ChildListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (parametersListeners == null) {
            parametersListeners = new HashMap();
        }
        ChildEventList listeners = (ChildEventList)parametersListeners.get(this);
        if (listeners == null) {
            listeners = new ChildEventList();
            parametersListeners.put(this, listeners);
        }
        listeners.addListener(parametersRef(), listener);
    }

    /**
     * Removes a listener from the parameter list.
     *
     * @param listener The listener.
     */
    public void removeParametersListener(ChildListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && parametersListeners == null) {
            throw new AssertionError();
        }
        if (parametersListeners != null) {
            ChildEventList listeners = (ChildEventList) parametersListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(parametersRef(), listener);
                // The entry is removed once no parameter-list listener remains for this device.
                if (listeners.isEmpty()) {
                    parametersListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the title property.
     *
     * @return The parameter.
     */
    public NameParameter titleRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().titleProperty());
        }
    }

    /**
     * Return the title or the empty string if not set.
     *
     * @return The value.
     */
    public String getTitle()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return title;
        }
    }

    /**
     * Same as {@link #setTitle2}
     *
     * @param value The new value.
     */
    public void setTitle(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This delegates to setTitle2, so a subclass overriding setTitle2 covers both paths.
            setTitle2(value);
        }
    }

    /**
     * Set title of this device.
     *
     * @param value The new title.
     */
    protected void setTitle2(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // An equal title is a no-op. value must be non-null, because equals is called on it.
        if (!value.equals(title)) {
            // The change is recorded while the field still holds the old title.
            recordChange(registry().titleProperty(), this, value);
            String oldValue = title;
            title = value;
            // The hook runs before the listeners, with the field already updated.
            onTitleChanged(oldValue);
            if (titleListeners != null) {
                ListenerList listeners = (ListenerList)titleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(titleRef(), value, oldValue);
                }
            }
        }
    }

    protected void onTitleChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the title of this device.
     *
     * @param listener The listener to add.
     */
    public void addTitleListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (titleListeners == null) {
            titleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)titleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            titleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from title.
     *
     * @param listener The listener to remove.
     */
    public void removeTitleListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && titleListeners == null) {
            throw new AssertionError();
        }
        if (titleListeners != null) {
            ListenerList listeners = (ListenerList)titleListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    titleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the subtitle property.
     *
     * @return The parameter.
     */
    public NameParameter subtitleRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().subtitleProperty());
        }
    }

    /**
     * Return the subtitle or the empty string if not set.
     *
     * @return The value.
     */
    public String getSubtitle()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return subtitle;
        }
    }

    /**
     * Set subtitle of this device.
     *
     * @param value The new subtitle.
     */
    protected void setSubtitle(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // An equal subtitle is a no-op. value must be non-null, because equals is called on it.
        if (!value.equals(subtitle)) {
            // The change is recorded while the field still holds the old subtitle.
            recordChange(registry().subtitleProperty(), this, value);
            String oldValue = subtitle;
            subtitle = value;
            // The hook runs before the listeners, with the field already updated.
            onSubtitleChanged(oldValue);
            if (subtitleListeners != null) {
                ListenerList listeners = (ListenerList)subtitleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(subtitleRef(), value, oldValue);
                }
            }
        }
    }

    protected void onSubtitleChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the subtitle of this device.
     *
     * @param listener The listener to add.
     */
    public void addSubtitleListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (subtitleListeners == null) {
            subtitleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)subtitleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            subtitleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from subtitle.
     *
     * @param listener The listener to remove.
     */
    public void removeSubtitleListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && subtitleListeners == null) {
            throw new AssertionError();
        }
        if (subtitleListeners != null) {
            ListenerList listeners = (ListenerList)subtitleListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    subtitleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the muted property.
     *
     * @return The parameter.
     */
    public BoolParamRef mutedRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BoolParamRef(this, registry().mutedProperty());
        }
    }

    /**
     * Returns whether this device is muted.
     *
     * @return The value.
     */
    public boolean isMuted()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return muted;
        }
    }

    /**
     * Same as {@link #setMuted2}
     *
     * @param value The new value.
     */
    public void setMuted(boolean value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This delegates to setMuted2, which does the recording and notification.
            setMuted2(value);
        }
    }

    /**
     * Set muted of this device.
     *
     * @param value The new muted.
     */
    protected void setMuted2(boolean value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Primitive comparison: setting the current value records nothing and fires nothing.
        if (value != muted) {
            // The change is recorded while muted still holds the old value.
            recordChange(registry().mutedProperty(), this, value);
            boolean oldValue = muted;
            muted = value;
            // The hook runs before the listeners, with the field already updated.
            onMutedChanged(oldValue);
            if (mutedListeners != null) {
                ListenerList listeners = (ListenerList)mutedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(mutedRef(), value, oldValue);
                }
            }
        }
    }

    protected void onMutedChanged(boolean oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the muted of this device.
     *
     * @param listener The listener to add.
     */
    public void addMutedListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)mutedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            mutedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from muted.
     *
     * @param listener The listener to remove.
     */
    public void removeMutedListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && mutedListeners == null) {
            throw new AssertionError();
        }
        if (mutedListeners != null) {
            ListenerList listeners = (ListenerList)mutedListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a reference to the uniqueId property.
     *
     * @return The parameter.
     */
    public NameParameter uniqueIdRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new NameParameter(this, registry().uniqueIdProperty());
        }
    }

    /**
     * Return the uniqueId or the empty string if not set.
     *
     * @return The value.
     */
    public String getUniqueId()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return uniqueId;
        }
    }

    /**
     * Same as {@link #setUniqueId2}
     *
     * @param value The new value.
     */
    public void setUniqueId(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This delegates to setUniqueId2, so a subclass overriding setUniqueId2 covers both
            // paths.
            setUniqueId2(value);
        }
    }

    /**
     * Set uniqueId of this device.
     *
     * @param value The new uniqueId.
     */
    protected void setUniqueId2(String value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && value == null) {
            throw new AssertionError();
        }
        // An equal id is a no-op. value must be non-null, because equals is called on it.
        if (!value.equals(uniqueId)) {
            // The change is recorded while the field still holds the old id.
            recordChange(registry().uniqueIdProperty(), this, value);
            String oldValue = uniqueId;
            uniqueId = value;
            // The hook runs before the listeners, with the field already updated.
            onUniqueIdChanged(oldValue);
            if (uniqueIdListeners != null) {
                ListenerList listeners = (ListenerList)uniqueIdListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(uniqueIdRef(), value, oldValue);
                }
            }
        }
    }

    protected void onUniqueIdChanged(String oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the uniqueId of this device.
     *
     * @param listener The listener to add.
     */
    public void addUniqueIdListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (uniqueIdListeners == null) {
            uniqueIdListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)uniqueIdListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            uniqueIdListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from uniqueId.
     *
     * @param listener The listener to remove.
     */
    public void removeUniqueIdListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && uniqueIdListeners == null) {
            throw new AssertionError();
        }
        if (uniqueIdListeners != null) {
            ListenerList listeners = (ListenerList)uniqueIdListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    uniqueIdListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the VoiceManager.
     *
     * @return The VoiceManager.
     */
    public VoiceManager getVoiceManager()
    {
        return voiceManager;
    }

    /**
     * Get a reference to the voice manager.
     *
     * @return The parameter.
     */
    public BindingParameter voiceManagerRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().voiceManagerProperty());
        }
    }

    /**
     * Returns the  Routing.
     *
     * @return The  Routing.
     */
    public Routing getRouting()
    {
        return routing;
    }

    /**
     * Get a reference to the Routing.
     *
     * @return The parameter.
     */
    public BindingParameter routingRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().routingProperty());
        }
    }

    /**
     * Returns a reference to the enabled property.
     *
     * @return The parameter.
     */
    public BoolParamRef enabledRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BoolParamRef(this, registry().enabledProperty());
        }
    }

    /**
     * Returns whether this device is enabled.
     *
     * @return The value.
     */
    public boolean isEnabled()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return enabled;
        }
    }

    /**
     * Same as {@link #setEnabled}
     *
     * @param value The new value.
     */
    public void setEnabledState(boolean value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            // This delegates to the protected setEnabled, which does the recording and
            // notification.
            setEnabled(value);
        }
    }

    /**
     * Set enabled of this device.
     *
     * @param value The new enabled.
     */
    protected void setEnabled(boolean value)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Primitive comparison: setting the current value records nothing and fires nothing.
        if (value != enabled) {
            // The change is recorded while enabled still holds the old value.
            recordChange(registry().enabledProperty(), this, value);
            boolean oldValue = enabled;
            enabled = value;
            // The hook runs before the listeners, with the field already updated.
            onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                ListenerList listeners = (ListenerList)enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(enabledRef(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a change listener to the enabled of this device.
     *
     * @param listener The listener to add.
     */
    public void addEnabledListener(ChangeListener listener)
    {
        if (!assertionsDisabled && listener == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList)enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a change listener from enabled.
     *
     * @param listener The listener to remove.
     */
    public void removeEnabledListener(ChangeListener listener)
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && enabledListeners == null) {
            throw new AssertionError();
        }
        if (enabledListeners != null) {
            ListenerList listeners = (ListenerList)enabledListeners.get(this);
            if (!assertionsDisabled && listeners == null) {
                throw new AssertionError();
            }
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    public Settings getSettings()
    {
        return settings;
    }

    /**
     * Gets a reference to the device settings.
     *
     * @return The parameter.
     */
    public BindingParameter settingsRef()
    {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        } else {
            return new BindingParameter(this, registry().settingsProperty());
        }
    }


    @Override
    public ChangeContext getContextHandle()
    {
        // The context handle is the registry handle for this device.
        return getHandle();
    }

    @Override
    public HostContext getHostContext()
    {
        // The shared registry serves as the host context.
        return registry();
    }

    @Override
    public StyleValue getStyleValue()
    {
        // The style value is the same registry handle that getContextHandle returns.
        return getHandle();
    }

    @Override
    public ContextHolder getContextHolder()
    {
        // The shared registry also serves as the context holder.
        return registry();
    }

    /**
     * @return The handle of this object.
     */
    @Override
    public Object clone()
    {
        // This returns the registry handle for this device, not a copy of it.
        return getHandle();
    }

    static
    {
        // This is fixed once, when the class loads. Changing the assertion status afterwards does
        // not change how the checks in this class behave.
        assertionsDisabled = !DeviceBase.class.desiredAssertionStatus();
    }
}
