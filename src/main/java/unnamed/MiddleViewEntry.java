/*
 * View entry placed at index count / 2: five entries give 2, four give 2, and zero gives 0.
 */
package unnamed;

/** The entry of the middle panel layout of the transport panel's view. */
public class MiddleViewEntry extends ViewEntry {

    public MiddleViewEntry(TransportPanel panel) {
        super(panel);
    }

    @Override
    protected int index(int count) {
        return count / 2;
    }
}
