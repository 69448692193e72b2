package unnamed;

/** A device or a stack of devices as an item of a device list. */
public interface DeviceItem {
}
