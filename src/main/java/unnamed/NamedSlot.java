/*
 * Gives a slot entry the name that a controller displays for it.
 */
package unnamed;

/**
 * A slot with a name that a controller shows.
 */
public interface NamedSlot extends SlotEntry {

    String getSlotName();
}
