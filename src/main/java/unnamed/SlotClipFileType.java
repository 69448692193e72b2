/*
 * Singleton returning the fixed type id "slot_clip"; its private constructor keeps the eagerly
 * made instance the only one.
 */
package unnamed;

/** The file type of clips kept as slot clips, by the id their metadata names it with. */
public final class SlotClipFileType {
    private static final SlotClipFileType INSTANCE = new SlotClipFileType();

    private SlotClipFileType() {
    }

    public static SlotClipFileType getInstance() {
        return INSTANCE;
    }

    public String getTypeId() {
        return "slot_clip";
    }
}
