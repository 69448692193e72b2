/*
 * Builds the arranger view: a horizontal row of the track widget and a vertical column of headers,
 * one per track, inside a scroll pane. A listener on the track list rebuilds the header column on
 * any change, reusing each remaining track's header from a map and dropping the headers of removed
 * tracks. The view also stores the content and panels that group widgets register, keyed by track
 * or group model, and stops clips on a track and on its group children through the document's
 * transport.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * The arranger panel's view: the document's tracks, each with its header and beside it its arranger
 * header (a group's own track its group header), in a scroll pane; it is their track context and the
 * arranger context of the group headers, and of the stop buttons of its launcher part.
 */
public class ArrangerView extends PanelView implements TrackContext, ArrangerContext {
    private final FocusHandler focusHandler = new FocusHandler();
    private final HeaderSettings displaySettings = new HeaderSettings();
    private TrackWidget tracks;
    private final Box trackHeaders = Box.vertical();
    /**
     * A cache of headers by track, pruned on every refresh so that the headers of removed tracks
     * are released.
     */
    private final java.util.Map<Object, Widget> headersByTrack = new java.util.HashMap<>();
    private final FooterPool footers = new FooterPool();
    /**
     * One content per track; a later registration replaces an earlier one.
     */
    private final java.util.Map<Track, Container> contents = new java.util.HashMap<>();
    private final java.util.Map<GroupTrackModel, SwitchWidget> groupPanels = new java.util.HashMap<>();
    private GroupTrack root;

    public void initArrangerView() {
        setUp();
    }

    /** The view of the document's tracks, which follows their insertions and removals. */
    public static ArrangerView create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        ArrangerView view = new ArrangerView();
        // Set before the first refreshTrackHeaders call, because createHeader reads it.
        view.root = (GroupTrack) document.getContent();
        view.tracks = TrackWidget.create(document.getContent(), view);
        Box rows = Box.horizontal();
        rows.add(view.tracks);
        rows.add(view.trackHeaders);
        view.add(ScrollPane.wrap(rows));
        // Both a general change and a removal rebuild every header, so the column always matches
        // the list.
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
        // Fills the column for the tracks that are already present.
        view.refreshTrackHeaders();
        return view;
    }

    /** Shows an arranger header for each track as the tracks are now; a track keeps the header it had. */
    void refreshTrackHeaders() {
        // The column is cleared and then refilled in list order, so the headers follow the track
        // order.
        trackHeaders.removeAll();
        // Drops the cached headers of tracks that are no longer in the list.
        headersByTrack.keySet().retainAll(tracks.getModel().trackList());
        for (Object track : tracks.getModel().trackList()) {
            // Entries that are not TrackModel instances get no header.
            if (track instanceof TrackModel) {
                trackHeaders.add(headersByTrack.computeIfAbsent(track, t -> createHeader((TrackModel) t)));
            }
        }
    }

    /** A group's own track gets its group's header, any other track an arranger track header. */
    private Widget createHeader(TrackModel track) {
        // Only the root's direct entries are scanned, so a group nested deeper gets an ordinary
        // arranger track header.
        for (Object entry : root.getEntries()) {
            if (entry instanceof GroupTrack && ((GroupTrack) entry).getTrackModel() == track) {
                // the header is drawn on the theme's background, its header row too
                Fill background = getWidgetTheme().getBackground();
                return TrackGroupHeader.create(((GroupTrack) entry).getGroupModel(), this, new StyleGenerator(background, background));
            }
        }
        return ArrangerTrackHeader.create(track, this);
    }

    /** The arranger header of the track (a group's own track: its TrackGroupHeader), or null while the track has none. */
    @SuppressWarnings("unchecked")
    public <T extends Widget> T getTrackHeader(Object track) {
        // Unchecked cast: if the caller's type does not match the stored header, the assignment
        // throws ClassCastException.
        return (T) headersByTrack.get(track);
    }

    @Override
    public void registerContent(Container content, Track track) {
        contents.put(track, content);
    }

    @Override
    public void unregisterContent(Container content, Track track) {
        // Removes the entry only while this exact content is stored, so a newer registration for
        // the same track survives.
        contents.remove(track, content);
    }

    /** The content a group shows for its master track, or null while none is registered. */
    public Container getContent(Track track) {
        return contents.get(track);
    }

    @Override
    public FooterPool getFooterPool() {
        return footers;
    }

    @Override
    public void registerGroup(SwitchWidget panel, GroupTrackModel trackModel) {
        // A later panel for the same group model replaces the earlier one.
        groupPanels.put(trackModel, panel);
    }

    @Override
    public void unregisterGroup(SwitchWidget panel, GroupTrackModel trackModel) {
        // Removes the entry only while this exact panel is stored, so a newer panel for the same
        // group survives.
        groupPanels.remove(trackModel, panel);
    }

    /** The launcher's stop buttons sit in the arranger, so it is their context too. */
    @Override
    public ArrangerContext getLauncherContext() {
        return this;
    }

    /** Stops the launcher clips that play on the track and, for a group's own track, on the group's tracks. */
    @Override
    public void stopClips(Track track) {
        Transport transport = root.getDocument().getTransport();
        transport.stopClips(track);
        // After the track itself, stops clips on each track listed among the children of its group
        // state.
        for (Track member : track.getGroupState().getChildren().getTracks()) {
            transport.stopClips(member);
        }
    }

    public TrackWidget getTrackWidget() {
        return tracks;
    }

    @Override
    public boolean isDetached() {
        // This view always reports itself as not detached.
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
        // A refresh only repaints the view; the headers are rebuilt by the list listener.
        repaint();
    }
}
