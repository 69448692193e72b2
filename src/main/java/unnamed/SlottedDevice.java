/*
 * Adds to a device the list of its slots, read through getSlots.
 */
package unnamed;

/**
 * A device with slots that other content (a sample, a nested device) is put in.
 */
public interface SlottedDevice extends Device {

    SlotList getSlots();
}
