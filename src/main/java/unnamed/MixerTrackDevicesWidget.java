/*
 * Concrete type under the mixer track devices base type. initParentType looks that parent up in
 * ServiceRegistry instead of holding it, and isAbstract answers false.
 */
package unnamed;

/**
 * Type object for MixerTrackDevicesPanel, registered under WIDGET_ID. newPanelWidget and
 * newModelObject each return a new MixerTrackDevicesPanel.
 */
public class MixerTrackDevicesWidget extends MixerTrackDevicesBaseType {
    public static final String WIDGET_ID = "mixer_track_devices_widget";

    public MixerTrackDevicesWidget() {
        super(WIDGET_ID, 0);
    }

    @Override
    public void initParentType() {
        setParentType(ServiceRegistry.mixerTrackDevicesBaseType());
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    protected PanelWidget newPanelWidget() {
        return new MixerTrackDevicesPanel();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newModelObject() {
        return new MixerTrackDevicesPanel();
    }
}
