/*
 * Builds the mixer's strips from the document's track list and keeps them in step with it. create
 * adds a listener so that every list change or removal calls refreshStrips. refreshStrips rebuilds
 * the horizontal row in list order, reusing each track's column from stripsByTrack. refreshRouting
 * fills each column's routing menu from a RoutingMenuModel kept per track in routings. Both maps
 * are pruned to the current tracks on each refresh, and a rename of any shown track refreshes
 * every routing menu.
 */
package unnamed;

/**
 * The mixer panel's view: for each track of the document, in their order, its pan row above its
 * channel strip and its routing menu (shown while the track inputs and outputs are), following the
 * tracks' insertions and removals; the mixer's track widgets take it as their track context.
 */
public class MixerView extends PanelView implements TrackContext {
    private final FocusHandler focusHandler = new FocusHandler();
    private final HeaderSettings displaySettings = new HeaderSettings();
    private final Box strips = Box.horizontal();
    /**
     * Columns are kept per track object so that refreshes reuse the same widgets; an entry is
     * dropped only when its track leaves the list.
     */
    private final java.util.Map<Object, Box> stripsByTrack = new java.util.HashMap<>();
    private final java.util.Map<Object, RoutingMenuModel> routings = new java.util.HashMap<>();
    private TrackListModel tracks;
    private com.drarovan.flt.document.core.iface.ProjectDocument document;

    public void initMixerView() {
        setUp();
    }

    /** The mixer shows its tracks in their list. */
    public boolean isDetached() {
        return false;
    }

    public FocusHandler getFocusHandler() {
        return focusHandler;
    }

    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    public static MixerView create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        MixerView view = new MixerView();
        view.tracks = new TrackListModel(document);
        view.document = document;
        // Both a general change and a removal rebuild the whole row, so any change to the list
        // ends with strips that match it.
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
        // The row is emptied and refilled each time so that its order follows the list. Dropping
        // map keys for tracks no longer listed means a track that is removed and added again gets
        // a new column and a new routing model.
        strips.removeAll();
        stripsByTrack.keySet().retainAll(tracks.trackList());
        routings.keySet().retainAll(tracks.trackList());
        for (Object track : tracks.trackList()) {
            // Items that are not a TrackModel get no column and no routing menu.
            if (track instanceof TrackModel) {
                strips.add(stripsByTrack.computeIfAbsent(track, t -> {
                    Box column = Box.vertical();
                    column.add(MixerWidget.create((TrackModel) t));
                    column.add(ChannelStripWidget.create((TrackModel) t));
                    MenuButton routing = MenuButton.create();
                    // the routing menu shows while the track inputs and outputs are shown
                    routing.visibleProperty().bind(document.getTransport().getShown("track_io"));
                    column.add(routing);
                    // the routing menus list the track under its new name once it is renamed
                    ((TrackModel) t).nameProperty().asTextSource().addListener(event -> routings.keySet().forEach(this::refreshRouting));
                    return column;
                }));
                refreshRouting(track);
            }
        }
    }

    /** Lists the sources the track's input can take, those of the other tracks as they are now among them. */
    private void refreshRouting(Object track) {
        RoutingMenuModel routing = routings.computeIfAbsent(track, t -> {
            RoutingMenuModel model = RoutingMenuModel.create(new TrackRoutingContext((TrackModel) t, document));
            model.setSourceTypes(java.util.EnumSet.allOf(SourceType.class));
            return model;
        });
        routing.refresh();
        // The routing button is the column's third child, after the pan row and the channel strip,
        // so changing the order in which the column is filled breaks this cast.
        MenuButton menu = (MenuButton) stripsByTrack.get(track).getChild(2);
        menu.setItemFactory(new ControlFactory<Object>() {
            @Override
            public Object createItem(Object item) {
                // Items that are not entries must be sub-menus and are labelled by their name;
                // header entries get a button with no action.
                MenuContent.Entry entry = item instanceof MenuContent.Entry ? (MenuContent.Entry) item : null;
                TextButton button = TextButton.create(entry != null ? entry.getText() : ((SubMenuEntry) item).getName());
                if (entry != null && !entry.isHeader()) {
                    button.setAction(() -> routing.performAction(entry.getValue()));
                }
                return button;
            }
        });
        menu.setItems(entries(routing.getContent().getItems()));
    }

    /** The items with those of each sub-menu (a track's outputs) after its name. */
    private static java.util.List<Object> entries(java.util.List<Object> items) {
        java.util.List<Object> all = new java.util.ArrayList<>();
        for (Object item : items) {
            all.add(item);
            if (item instanceof SubMenuEntry) {
                all.addAll(entries(((SubMenuEntry) item).getContent().getItems()));
            }
        }
        return all;
    }

    /** The routing menu of the track's input, or null while the track has none. */
    public RoutingMenuModel getRouting(Object track) {
        return routings.get(track);
    }

    /** The pan row and channel strip of the track, or null while the track has none. */
    public Box getStrip(Object track) {
        return stripsByTrack.get(track);
    }
}
