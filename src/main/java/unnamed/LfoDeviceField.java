/*
 * Names the member that holds the LFO's device and gives it id 0.
 */
package unnamed;

/** The member of the LFO atom that holds the device it modulates. */
public class LfoDeviceField extends Property {
    public LfoDeviceField() {
        super("lfo_device", 0);
    }
}
