package unnamed;

/** The arranger panel's view: the document's tracks, each with its header and beside it its arranger header, in a scroll pane; it is their track context. */
public class ArrangerView extends PanelView implements TrackContext {
    private final FocusHandler focusHandler = new FocusHandler();
    private final HeaderSettings displaySettings = new HeaderSettings();
    private TrackWidget tracks;
    private final Box trackHeaders = Box.vertical();
    private final java.util.Map<Object, ArrangerTrackHeader> headersByTrack = new java.util.HashMap<>();

    public void initArrangerView() {
        setUp();
    }

    /** The view of the document's tracks, which follows their insertions and removals. */
    public static ArrangerView create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        ArrangerView view = new ArrangerView();
        view.tracks = TrackWidget.create(document.getContent(), view);
        Box rows = Box.horizontal();
        rows.add(view.tracks);
        rows.add(view.trackHeaders);
        view.add(ScrollPane.wrap(rows));
        view.tracks.getModel().trackList().addListListener(new ListChangeHandler() {
            @Override
            protected void onListChanged(ObservableList list) {
                view.refreshTrackHeaders();
            }

            @Override
            public void removedItems(ObservableList list, int index, int count) {
                view.refreshTrackHeaders();
            }
        });
        view.refreshTrackHeaders();
        return view;
    }

    /** Shows an arranger header for each track as the tracks are now; a track keeps the header it had. */
    void refreshTrackHeaders() {
        trackHeaders.removeAll();
        headersByTrack.keySet().retainAll(tracks.getModel().trackList());
        for (Object track : tracks.getModel().trackList()) {
            if (track instanceof TrackModel) {
                trackHeaders.add(headersByTrack.computeIfAbsent(track, t -> ArrangerTrackHeader.create((TrackModel) t, this)));
            }
        }
    }

    /** The arranger header of the track, or null while the track has none. */
    public ArrangerTrackHeader getTrackHeader(Object track) {
        return headersByTrack.get(track);
    }

    public TrackWidget getTrackWidget() {
        return tracks;
    }

    @Override
    public boolean isDetached() {
        return false;
    }

    @Override
    public FocusHandler getFocusHandler() {
        return focusHandler;
    }

    @Override
    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    @Override
    public void refresh() {
        repaint();
    }
}
