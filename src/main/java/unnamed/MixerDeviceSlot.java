package unnamed;

/** The devices widget of a mixer strip, as its type makes it. */
public class MixerDeviceSlot extends MixerDevicesWidgetBase {
}
