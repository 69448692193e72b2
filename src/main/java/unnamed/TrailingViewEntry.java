/*
 * View entry that points at the transport panel's last layout.
 */
package unnamed;

/** The entry of the last panel layout of the transport panel's view. */
public class TrailingViewEntry extends ViewEntry {

    public TrailingViewEntry(TransportPanel panel) {
        super(panel);
    }

    @Override
    protected int index(int count) {
        // With three layouts this gives index 2; with none it gives -1.
        return count - 1;
    }
}
