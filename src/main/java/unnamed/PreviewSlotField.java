package unnamed;

/** The slot member of the file preview entity: the file being previewed. */
public class PreviewSlotField extends Property {
    public PreviewSlotField() {
        super("slot", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initSlotField() {
    }
}
