/*
 * Picks the first panel layout of the transport panel.
 */
package unnamed;

/** The entry of the first panel layout of the transport panel's view. */
public class LeadingViewEntry extends ViewEntry {

    public LeadingViewEntry(TransportPanel panel) {
        super(panel);
    }

    @Override
    protected int index(int count) {
        // Always 0, whatever the count, even when the count is 0.
        return 0;
    }
}
