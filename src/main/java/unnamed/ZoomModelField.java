package unnamed;

/** The zoom field of the value grid settings. */
public class ZoomModelField extends Property {
    public ZoomModelField() {
        super("zoom", 0);
    }

    /** Called once the field is added to its type. */
    public void onAttach() {
    }
}
