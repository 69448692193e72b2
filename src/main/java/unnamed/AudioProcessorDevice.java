package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The definition of a device that processes audio: its ports and parameters, the components it holds
 * and the latency it adds.
 */
public abstract class AudioProcessorDevice {
    private final List<Channels> inputs = new ArrayList<>();
    private final List<Channels> outputs = new ArrayList<>();
    private final List<Parameter> parameters = new ArrayList<>();
    private final List<Object> components = new ArrayList<>();
    private LatencyUnit latencyUnit = LatencyUnit.SAMPLES;
    private int baseLatency;
    private boolean initialized;

    protected void initializeDefaults() {
    }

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

    protected void addParameter(Parameter parameter) {
        parameters.add(parameter);
    }

    public List<Channels> getInputs() {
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

    /** The first component of the given class, or null. */
    public Object findComponent(Class<?> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return component;
            }
        }
        return null;
    }

    public void setLatency(int baseLatency, LatencyUnit unit) {
        this.baseLatency = baseLatency;
        latencyUnit = unit;
    }

    public int getBaseLatency() {
        return baseLatency;
    }

    public LatencyUnit getLatencyUnit() {
        return latencyUnit;
    }
}
