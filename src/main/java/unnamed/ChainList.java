/*
 * Builds the cells of chain panels. The plain form holds the factory's widget for one channel. The
 * track form is a vertical column with the track's header first, then one entry for each
 * sub-track.
 */
package unnamed;

/** The cell of one channel in a mixer chain panel: the entry that the panel's factory makes for the channel. */
public class ChainList extends Box {
    public static ChainList create(ChainChannel channel, ChainWidgetFactory factory, DeviceChain chain) {
        ChainList list = new ChainList();
        list.add(factory.create(channel));
        return list;
    }

    /** The column of a track in the track headers: its header, then an entry for each sub-track, shown while the track is expanded. */
    public static ChainList createForTrack(Track track, TrackChainFactory factory, DeviceChain chain) {
        ChainList list = new ChainList();
        list.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        list.add(factory.createHeader(track, chain));
        // Entries are made once, for the sub-tracks present now; sub-tracks added later get no
        // entry until the list is built again.
        for (Track child : track.getGroupState().getChildren().getTracks()) {
            Widget entry = factory.createEntry(new ChainEntry(child), chain);
            // Binding each entry's visibility to the group's expanded state hides the sub-tracks
            // while the group is collapsed, without rebuilding the list.
            entry.visible().bind(track.getGroupState().expanded());
            list.add(entry);
        }
        return list;
    }
}
