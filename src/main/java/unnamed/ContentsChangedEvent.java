/*
 * A change event for a source whose contents changed, built from that source alone.
 */
package unnamed;

/**
 * Tells that the contents of a source changed: for a device, the parameters it has.
 */
public class ContentsChangedEvent extends ChangeEvent {

    public ContentsChangedEvent(Object source) {
        super(source);
    }
}
