/*
 * A ChangeContext that wraps one device fixed at construction and hands it out unchanged.
 */
package unnamed;

/** The device the cursor is on, as the views under it reach it. */
public class CursorDevice extends com.drarovan.ramona.core.ChangeContext {
    private final Device device;

    public CursorDevice(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
