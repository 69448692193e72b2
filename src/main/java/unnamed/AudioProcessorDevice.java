/*
 * Base for audio-processing devices. Subclasses register ports and parameters, and from then on
 * every parameter change is broadcast as a normalized-value event and a display-value event. The
 * class loads presets from serialized files. It saves its kind, on state and normalized parameter
 * values as Saved and SavedValue document objects, and restores them. It also creates a device
 * from a class name by reflection. Parameter ids are built from names on demand, and capability
 * lookups check the device itself first and then its components in insertion order.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.ObjectReader;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.ValueType;
import com.drarovan.ramona.serial.SchemaReaderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A device that processes audio: its ports and parameters, the components it holds and the latency
 * it adds. Controller scripts see it as a Device; its parameters' ids are "CONTENTS/" and the name.
 * A device chain holds it as a document device, which describes itself.
 */
public abstract class AudioProcessorDevice extends ChangeContext implements DisplayValueDevice,
        com.drarovan.flt.document.core.master.device.Device, DeviceDescriptor, BrowserItem {
    /** The kind of a device that processes audio, as device kind comparisons tell devices apart. */
    public static final int AUDIO_EFFECT = 1;

    private final List<Channels> inputs = new ArrayList<>();
    private final List<Channels> outputs = new ArrayList<>();
    /**
     * Insertion order here sets the order of getParameterIds and the order in which save writes
     * values.
     */
    private final List<Parameter> parameters = new ArrayList<>();
    private final List<Object> components = new ArrayList<>();
    private LatencyUnit latencyUnit = LatencyUnit.SAMPLES;
    private int baseLatency;
    /**
     * Becomes true in finishCreation; no method here sets it back.
     */
    private boolean initialized;
    /**
     * Starts on. It must be declared before the initializer block below, because instance
     * initializers run in textual order and that block reads this field.
     */
    private final BooleanValue active = new BooleanValue(true);

    {
        // switching the device on or off is an edit of the document, undone as the parameters' are
        active.recordChangesOn(this, "active", active::set);
    }
    /**
     * Fired once each time addParameter adds a parameter.
     */
    private final ListenerList contentsListeners = new ListenerList();
    /**
     * This list and the display list are fired for every value change of any added parameter, with
     * that parameter as the event source.
     */
    private final ListenerList normalizedListeners = new ListenerList();
    private final ListenerList displayListeners = new ListenerList();
    /**
     * The preset name and category both start as null and are set only by loadPreset.
     */
    private final StringValue presetName = new StringValue(null);
    private final StringValue presetCategory = new StringValue(null);

    protected void initializeDefaults() {
    }

    /**
     * Only delegates to createPorts, so a subclass that overrides this without calling super skips
     * port creation.
     */
    protected void registerParameters() {
        createPorts();
    }

    protected void createPorts() {
    }

    protected void addInputPort(Channels port) {
        inputs.add(port);
    }

    protected void addOutputPort(Channels port) {
        outputs.add(port);
    }

    /** Adds the parameter; the contents listeners are told, and each change of its value is announced. */
    protected void addParameter(Parameter parameter) {
        parameters.add(parameter);
        parameter.setParent(null, this);
        parameter.addValueListener(event -> {
            // Each value change fires two events in this order, normalized first and then display,
            // and each reads the parameter's value at the moment of the change. The listener is
            // never removed.
            normalizedListeners.fireEvent(new NormalizedValueEvent(parameter, parameter.getNormalizedValue(), null));
            displayListeners.fireEvent(new DisplayValueEvent(parameter, parameter.getDisplayValue(), null));
        });
        // Fired after the parameter is in the list, so a listener that reads getParameters already
        // sees it.
        contentsListeners.fireEvent(new ContentsChangedEvent(this));
    }

    public String getName() {
        // The simple name of the runtime subclass, so a class Reverb gives "Reverb".
        return getClass().getSimpleName();
    }

    public int getDeviceKind() {
        return AUDIO_EFFECT;
    }

    public DeviceDescriptor getDescriptor() {
        return this;
    }

    public String[] getParameterIds() {
        String[] ids = new String[parameters.size()];
        for (int i = 0; i < ids.length; i++) {
            // Ids come out in list order; a parameter named Gain gives "CONTENTS/Gain".
            ids[i] = idOf(parameters.get(i));
        }
        return ids;
    }

    public Parameter getParameter(String id) {
        // Linear scan that builds each candidate id. A null id throws NullPointerException at
        // equals. If two parameters share a name, the one added first wins.
        for (Parameter parameter : parameters) {
            if (id.equals(idOf(parameter))) {
                return parameter;
            }
        }
        return null;
    }

    public String getParameterId(com.drarovan.flt.document.core.iface.DocumentObject parameter) {
        // Membership is checked with contains before the cast, so an object that is not one of
        // this device's parameters gives null instead of a ClassCastException.
        return parameters.contains(parameter) ? idOf((Parameter) parameter) : null;
    }

    private static String idOf(Parameter parameter) {
        // This is the only place ids are formed. loadPreset, save and restore all match against
        // it, so changing the prefix stops ids written before the change from matching.
        return "CONTENTS/" + parameter.getName();
    }

    public void addContentsListener(ChangeListener listener) {
        contentsListeners.addListener(listener);
    }

    public void removeContentsListener(ChangeListener listener) {
        contentsListeners.removeListener(listener);
    }

    public void addNormalizedValueListener(ChangeListener listener) {
        normalizedListeners.addListener(listener);
    }

    public void removeNormalizedValueListener(ChangeListener listener) {
        normalizedListeners.removeListener(listener);
    }

    public void addDisplayValueListener(ChangeListener listener) {
        displayListeners.addListener(listener);
    }

    public void removeDisplayValueListener(ChangeListener listener) {
        displayListeners.removeListener(listener);
    }

    /** Whether the device is on. */
    public BooleanParameter getActivationParameter() {
        // Each call builds a new wrapper, but every wrapper reads and writes the same active
        // value, so their states always agree.
        return new BooleanParameter() {
            public boolean getValue() {
                return active.getValue();
            }

            public void setValue(boolean value) {
                // active.set is also the setter that the initializer handed to recordChangesOn for
                // undo and redo.
                active.set(value);
            }

            public Attribute<Boolean> getValueAttribute() {
                return active;
            }
        };
    }

    /** The name of the preset loaded last; none while the device is as made in code. */
    public ObservableValue getPresetNameValue() {
        return presetName;
    }

    public ObservableValue getPresetCategoryValue() {
        return presetCategory;
    }

    /**
     * Sets each parameter the preset file holds a value for, by id, to that normalized value; the
     * preset's name is the file's without its extension, its category the file's "category" entry.
     */
    public void loadPreset(String path) {
        File file = new File(path);
        // The whole file is read first, so an unreadable file throws before any parameter or
        // preset name changes.
        Map<String, Object> state = readPresetState(file);
        for (Map.Entry<String, Object> entry : state.entrySet()) {
            Parameter parameter = getParameter(entry.getKey());
            // Only Double values are applied. Text entries, such as the category, and ids that
            // match no parameter are skipped.
            if (parameter != null && entry.getValue() instanceof Double) {
                parameter.setValue((Double) entry.getValue());
            }
        }
        // The pattern removes the last dot and everything after it: "Warm Pad.v2.preset" becomes
        // "Warm Pad.v2", and a name without a dot stays whole.
        presetName.setValue(file.getName().replaceFirst("\\.[^.]*$", ""));
        // A missing or non-text category sets the value to null, which clears the category of any
        // earlier preset.
        presetCategory.setValue(state.get("category") instanceof String category ? category : null);
    }

    /**
     * The entries of a preset file: a device state as the document serialization writes it, in
     * either of its forms; number and text entries are kept, others skipped.
     */
    public static Map<String, Object> readPresetState(File file) {
        // LinkedHashMap keeps file order, so loadPreset applies values in the order the file lists
        // them.
        Map<String, Object> state = new LinkedHashMap<>();
        try (InputStream in = new FileInputStream(file)) {
            ObjectReader reader = new SchemaReaderFactory(null, null).createReader(in);
            // The class id is read and discarded, so a state written under any device class loads
            // here.
            reader.readClassId();
            while (!reader.isAtEnd()) {
                String id = reader.readIdentifier().getName();
                ValueType type = reader.readValueType();
                // INT entries are read with readDouble too, so every number is stored the same
                // way.
                if (type == ValueType.DOUBLE || type == ValueType.INT) {
                    state.put(id, reader.readDouble());
                } else if (type == ValueType.STRING) {
                    state.put(id, reader.readString());
                } else {
                    // Skipped values are still followed by nextEntry, which keeps the reader in
                    // step with the entries.
                    reader.skipValue();
                }
                reader.nextEntry();
            }
            reader.endObject();
        } catch (IOException | SerializationException e) {
            // I/O errors and format errors both surface as IllegalArgumentException naming the
            // file, with the cause kept.
            throw new IllegalArgumentException("Cannot read the preset " + file, e);
        }
        return state;
    }

    /** A new device of the kind: made as its class, which the kind names and which must be a device, makes one (its create method). */
    static AudioProcessorDevice ofKind(String kind) {
        try {
            // Passing false delays static initialization of the class until create is invoked.
            // asSubclass throws ClassCastException, which is not caught here, when the class is
            // not a device.
            Class<? extends AudioProcessorDevice> type = Class.forName(kind, false, AudioProcessorDevice.class.getClassLoader())
                    .asSubclass(AudioProcessorDevice.class);
            // create must be public, because getMethod finds only public methods, and static,
            // because it is invoked with a null target. It must also take no arguments.
            return (AudioProcessorDevice) type.getMethod("create").invoke(null);
        } catch (ReflectiveOperationException e) {
            // ClassNotFoundException, NoSuchMethodException, IllegalAccessException and
            // InvocationTargetException all end up here.
            throw new IllegalStateException(kind + " makes no device", e);
        }
    }

    /** The device as a project's file holds it: its kind, whether it is on and its parameters' normalized values by id, in order. */
    Saved save() {
        Saved saved = new Saved();
        // The fully qualified class name is stored as the kind and loaded again by ofKind, so
        // renaming or moving a device class stops its saved state from restoring.
        saved.kind = getClass().getName();
        saved.active = active.getValue();
        for (Parameter parameter : parameters) {
            // Values are written normalized, one per parameter, in list order.
            saved.values.add(new SavedValue(idOf(parameter), parameter.getNormalizedValue()));
        }
        return saved;
    }

    /** A device as a project's file holds it: its kind, whether it is on and its parameters' values, as a preset holds them. */
    static final class Saved extends DocumentObject {
        String kind;
        boolean active = true;
        final List<SavedValue> values = new ArrayList<>();

        /** A new device of the kind, with each value that a parameter of it has the id of. */
        AudioProcessorDevice restore() {
            AudioProcessorDevice device = ofKind(kind);
            // The on state is restored before the parameter values. A kind that cannot be made has
            // already thrown IllegalStateException in ofKind.
            device.active.set(active);
            for (SavedValue value : values) {
                Parameter parameter = device.getParameter(value.id);
                // Saved ids that match no parameter of the new device are dropped without error.
                if (parameter != null) {
                    parameter.setValue(value.value);
                }
            }
            return device;
        }

        @Override
        public ContextHolder getContextHolder() {
            return savedType();
        }
    }

    /** The normalized value of a device's parameter, under its id, as a project's file holds it. */
    static final class SavedValue extends DocumentObject {
        String id;
        double value;

        SavedValue(String id, double value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public ContextHolder getContextHolder() {
            return savedValueType();
        }
    }

    /** The type a device is written and read under in a project's file: its kind and its parameters' values. */
    static ObjectType savedType() {
        // Registers device_state under its key: kind and active as simple properties, and values
        // as a strong parent reference to parameter_value objects.
        return ServiceRegistry.type("float_core.device_state", () -> {
            ServiceRegistry.Type type = new ServiceRegistry.Type("device_state", Saved::new);
            type.addField(Property.<Saved>of("kind", s -> s.kind, (s, kind) -> s.kind = (String) kind));
            type.addField(Property.<Saved>of("active", s -> s.active, (s, active) -> s.active = (Boolean) active));
            type.addField(new ParentRef("values", 0, ReferenceStrength.STRONG, null, false) {
                @Override
                public ObjectType getType() {
                    return savedValueType();
                }

                @Override
                public Object getValue(ChangeContext saved) {
                    return ((Saved) saved).values;
                }

                @Override
                protected void store(ChangeContext saved, Object values) {
                    // Appends rather than replaces, so values already in the Saved object stay in
                    // front of the stored ones.
                    for (Object value : (List<?>) values) {
                        ((Saved) saved).values.add((SavedValue) value);
                    }
                }
            });
            return type;
        });
    }

    static ObjectType savedValueType() {
        return ServiceRegistry.type("float_core.parameter_value", () -> {
            ServiceRegistry.Type type = new ServiceRegistry.Type("parameter_value", () -> new SavedValue(null, 0));
            type.addField(Property.<SavedValue>of("id", v -> v.id, (v, id) -> v.id = (String) id));
            type.addField(Property.<SavedValue>of("value", v -> v.value, (v, value) -> v.value = ClipModel.number(value)));
            return type;
        });
    }

    /** Its outputs are port definitions, not model objects that routing could pick. */
    public boolean hasAudioOutput() {
        return false;
    }

    public ModelObject getAudioOutput() {
        return null;
    }

    public boolean hasNoteOutput() {
        return false;
    }

    public ModelObject getNoteOutput() {
        return null;
    }

    public DeviceComponent getComponent() {
        // Returns the first component that is a DeviceComponent, or null. The cast cannot fail
        // because findComponent has already checked isInstance.
        return (DeviceComponent) findComponent(DeviceComponent.class);
    }

    public List<Channels> getInputs() {
        // This getter and the two below return read-only views: they show later additions, but
        // callers cannot modify them.
        return Collections.unmodifiableList(inputs);
    }

    public List<Channels> getOutputs() {
        return Collections.unmodifiableList(outputs);
    }

    public List<Parameter> getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    protected void finishCreation() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void addComponent(Object component) {
        components.add(component);
    }

    public Object getCapability(Class type) {
        // The device itself wins when it already implements the type, so asking for
        // DeviceDescriptor returns this device rather than any component.
        return type.isInstance(this) ? this : findComponent(type);
    }

    /** The first component of the given class, or null. */
    public Object findComponent(Class<?> type) {
        // When several components match, insertion order decides which one is returned.
        for (Object component : components) {
            if (type.isInstance(component)) {
                return component;
            }
        }
        return null;
    }

    public int getBaseLatency() {
        return baseLatency;
    }

    public LatencyUnit getLatencyUnit() {
        return latencyUnit;
    }
}
