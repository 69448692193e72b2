/*
 * A widget that exposes its collection receiver through a getter; the field starts null.
 */
package unnamed;

/** A widget that shows a receiver (a device that takes notifications). */
public class ReceiverWidget extends Widget {
    private CollectionReceiver receiver;

    public CollectionReceiver getReceiver() {
        return receiver;
    }
}
