package unnamed;

import java.util.List;

/**
 * The slots of a slotted device, in order.
 */
public interface SlotList {

    List<SlotEntry> getEntries();
}
