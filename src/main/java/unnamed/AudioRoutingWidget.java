/*
 * Declares the concrete "routing" host-context type, under key "hardware_audio_bus_configuration"
 * with index 1115, whose super type is the schema's base host-context type. It registers five
 * routing properties (input, output, send, channel and monitor) and flags the type with the
 * "not_engine" attribute. Each property is built by a protected factory, added, and then
 * initialised, so a subtype can replace any one of them. Instances come from createContext, which
 * delegates to createRoutingModel and returns a new HardwareAudioBusConfiguration on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

public class AudioRoutingWidget extends HostContext {
    private InputRoutingProperty inputRouting;
    private OutputRoutingProperty outputRouting;
    private SendRoutingProperty sendRouting;
    private ChannelRoutingProperty channelRouting;
    private MonitorRoutingProperty monitorRouting;

    public AudioRoutingWidget() {
        super("hardware_audio_bus_configuration", 1115);
    }


    @Override
    public void declareSuperType() {
        setSuperType(getSchema().getBaseTypes().hostContext());
    }

    @Override
    public void declareProperties() {
        // Inherited properties are declared before the five routing ones. Each field is set before
        // addProperty so its getter works while the property initialises.
        super.declareProperties();
        this.inputRouting = createInputRouting();
        addProperty(this.inputRouting);
        this.inputRouting.onInit();
        this.outputRouting = createOutputRouting();
        addProperty(this.outputRouting);
        this.outputRouting.onInit();
        this.sendRouting = createSendRouting();
        addProperty(this.sendRouting);
        this.sendRouting.onInit();
        this.channelRouting = createChannelRouting();
        addProperty(this.channelRouting);
        this.channelRouting.onInit();
        this.monitorRouting = createMonitorRouting();
        addProperty(this.monitorRouting);
        this.monitorRouting.onInit();
        // The attribute is set only after all five properties have been added.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishDeclaration() {
        super.finishDeclaration();
    }

    /**
     * createContext calls this factory, so overriding this one method changes the class of every
     * instance of the type.
     */
    protected HardwareAudioBusConfiguration createRoutingModel() {
        return new HardwareAudioBusConfiguration();
    }

    @Override
    public boolean isAbstract() {
        // The type is concrete, unlike the abstract shortcut dialog widget type.
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    public final InputRoutingProperty getInputRouting() {
        return this.inputRouting;
    }

    public final OutputRoutingProperty getOutputRouting() {
        return this.outputRouting;
    }

    public final SendRoutingProperty getSendRouting() {
        return this.sendRouting;
    }

    public final ChannelRoutingProperty getChannelRouting() {
        return this.channelRouting;
    }

    public final MonitorRoutingProperty getMonitorRouting() {
        return this.monitorRouting;
    }

    protected InputRoutingProperty createInputRouting() {
        return new InputRoutingProperty();
    }

    protected OutputRoutingProperty createOutputRouting() {
        return new OutputRoutingProperty();
    }

    protected SendRoutingProperty createSendRouting() {
        return new SendRoutingProperty();
    }

    protected ChannelRoutingProperty createChannelRouting() {
        return new ChannelRoutingProperty();
    }

    protected MonitorRoutingProperty createMonitorRouting() {
        return new MonitorRoutingProperty();
    }

    @Override
    protected ChangeContext createContext() {
        return createRoutingModel();
    }
}
