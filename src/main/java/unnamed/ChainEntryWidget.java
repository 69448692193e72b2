/*
 * Builds a box holding the header panel the factory makes for the entry's track within the given
 * device chain.
 */
package unnamed;

/** The widget of a sub-track in a group's column of headers: the header panel that the factory makes for it. */
public class ChainEntryWidget extends Box {

    public static ChainEntryWidget create(ChainEntry entry, TrackPanelFactory factory, DeviceChain chain) {
        ChainEntryWidget widget = new ChainEntryWidget();
        widget.add(factory.createTrackHeaderPanel(entry.getTrack(), chain));
        return widget;
    }
}
