/*
 * Base of effect device definitions: subclasses add ports in definePorts through addInput and
 * addOutput. buildPorts runs definePorts before finishCreation, so creation ends with the ports in
 * place.
 */
package unnamed;

/** The definition of an effect device: its name as shown, and its ports built from definePorts. */
public abstract class EffectDevice extends AudioProcessorDevice {
    private String displayName;

    protected void initDefinition() {
        initializeDefaults();
    }

    protected void buildPorts() {
        definePorts();
        finishCreation();
    }

    protected void definePorts() {
    }

    @Override
    protected void createPorts() {
        // Routes the base class's port creation to definePorts as well, so subclasses override
        // only definePorts.
        definePorts();
    }

    public void applyDefaults() {
    }

    protected void addInput(Channels port) {
        addInputPort(port);
    }

    protected void addOutput(Channels port) {
        addOutputPort(port);
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getName() {
        // Returns the same field as getDisplayName, which is null until setDisplayName is called.
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isValid() {
        // Valid only once the base class reports itself initialized.
        return isInitialized();
    }
}
