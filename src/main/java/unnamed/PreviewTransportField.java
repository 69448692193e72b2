/*
 * Declares the preview entity's transport field, named "transport" with id 0.
 */
package unnamed;

/** The transport member of the file preview entity. */
public class PreviewTransportField extends Property {
    public PreviewTransportField() {
        // The name "transport" is fixed and the id is 0, the same for every instance.
        super("transport", 0);
    }

    /** Runs once the field is added to its type. */
    protected void initTransportField() {
    }
}
