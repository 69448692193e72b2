package unnamed;

/**
 * A handle on a device, as device chains insert and bind it.
 */
public interface DeviceHandleBase {
}
