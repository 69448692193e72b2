/*
 * Defines the device object type, named device with id 0, whose definition phases the registry
 * runs.
 */
package unnamed;

/**
 * The device object type; the registry builds one and runs its definition phases.
 */
public class DeviceBase3 extends DeviceBase {

    public DeviceBase3() {
        this("device", 0);
    }

    protected DeviceBase3(String name, int id) {
        super(name, id);
    }
}
