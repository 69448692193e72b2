package unnamed;

/** The properties of one layer of a layered device. */
public class DeviceLayerPropertiesData extends BaseNode {
}
