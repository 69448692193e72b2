/*
 * Registers a data object descriptor named device whose resolve returns its argument unchanged;
 * initialize, connect and start do nothing.
 */
package unnamed;

/**
 * The device service: the descriptor of devices, which resolves a device's data object to the
 * device. The protocol module starts it with initialize, connect and start.
 */
public class DeviceService extends DataObjectDescriptor {
    public DeviceService() {
        super("device", 0);
    }

    /** A device's data object is the device itself. */
    public com.drarovan.ramona.core.DataObject resolve(com.drarovan.ramona.core.DataObject object) {
        return object;
    }

    @Override
    public void initialize() {}

    /**
     * Calling these in any order has no effect.
     */
    public void connect() {}

    public void start() {}
}
