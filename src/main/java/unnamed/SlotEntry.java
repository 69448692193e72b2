package unnamed;

/**
 * One slot of a slotted device.
 */
public interface SlotEntry {
}
