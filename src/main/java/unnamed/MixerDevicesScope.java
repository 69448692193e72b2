/*
 * Three pairs of getters give the mixer devices widget as a device chain, an inset panel or a
 * content panel, each pair with its type.
 */
package unnamed;

/** The mixer devices widget in the roles it is handed out in: each type getter gives its type, each instance getter the widget. */
public interface MixerDevicesScope extends StyledWidgetScope {
    DeviceChainWidgetClass getDeviceChainType();

    DeviceChainWidget asDeviceChainWidget();

    InsetPanelType getInsetType();

    InsetPanel asInsetPanel();

    ContentPanelClass getContentType();

    ContentPanel asContentPanel();
}
