/*
 * Instances come from create(), which runs initialize, then applyDefaults, then a validity
 * assertion, in that order. The protected constructor does no setup of its own.
 */
package unnamed;

/**
 * Pan device with a mono input, a pan parameter and a stereo output.
 */
public class PanDevice extends EffectDevice {
    
    public static PanDevice create() {
        final PanDevice t = new PanDevice();
        t.initialize();
        t.applyDefaults();
        assert t.isValid();
        return t;
    }

    protected PanDevice() {
    }

    protected final void initialize() {
        super.initDefinition();
        buildPorts();
    }

    @Override
    public void applyDefaults() {
        super.applyDefaults();
        // Set after the superclass defaults, so this name takes precedence over any name those
        // defaults assign.
        setDisplayName("Pan");
    }

    @Override
    protected void definePorts() {
        addInput(Channels.input(ChannelMode2.MONO));
        addParameter(Parameter.create("Pan", Range.create(-1.0, 1.0, 0.0, Curve.LINEAR, Curve.LINEAR, Unit.PERCENT)));
        addOutput(Channels.output(ChannelMode2.STEREO));
    }

}
