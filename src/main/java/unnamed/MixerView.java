package unnamed;

/**
 * The mixer panel's view: for each track of the document, in their order, its pan row above its
 * channel strip, following the tracks' insertions and removals.
 */
public class MixerView extends PanelView {
    private final Box strips = Box.horizontal();
    private final java.util.Map<Object, Box> stripsByTrack = new java.util.HashMap<>();
    private TrackListModel tracks;

    public void initMixerView() {
        setUp();
    }

    public static MixerView create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        MixerView view = new MixerView();
        view.tracks = new TrackListModel(document);
        view.tracks.trackList().addListListener(new ListChangeHandler() {
            @Override
            protected void onListChanged(ObservableList list) {
                view.refreshStrips();
            }

            @Override
            public void removedItems(ObservableList list, int index, int count) {
                view.refreshStrips();
            }
        });
        view.add(ScrollPane.wrap(view.strips));
        view.refreshStrips();
        return view;
    }

    /** Shows a strip for each track as the tracks are now; a track keeps the strip it had. */
    void refreshStrips() {
        strips.removeAll();
        stripsByTrack.keySet().retainAll(tracks.trackList());
        for (Object track : tracks.trackList()) {
            if (track instanceof TrackModel) {
                strips.add(stripsByTrack.computeIfAbsent(track, t -> {
                    Box column = Box.vertical();
                    column.add(MixerWidget.create((TrackModel) t));
                    column.add(ChannelStripWidget.create((TrackModel) t));
                    return column;
                }));
            }
        }
    }

    /** The pan row and channel strip of the track, or null while the track has none. */
    public Box getStrip(Object track) {
        return stripsByTrack.get(track);
    }
}
