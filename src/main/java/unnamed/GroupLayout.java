/*
 * Builds a vertical box whose children come from the factory: the group header, then a tracks
 * widget whose visibility follows the group's expanded state. When the group is a GroupTrack, a
 * listener on its entries rebuilds both children on every insert or removal. Other group models
 * are built only once.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackGroupModel;

/**
 * The layout of a group: the factory's header for it, above its tracks, which show while the group
 * is expanded. Both are made again when a track is inserted into or taken from the group.
 */
public class GroupLayout extends Box {
    private TrackGroupModel group;
    private GroupLayoutFactory factory;
    private TrackContext context;

    public static GroupLayout create(TrackGroupModel group, GroupLayoutFactory factory, TrackContext context) {
        GroupLayout layout = new GroupLayout();
        layout.setOrientation(Orientation.VERTICAL);
        layout.group = group;
        layout.factory = factory;
        layout.context = context;
        // All three fields must be set before this call, because refreshGroup reads them.
        layout.refreshGroup();
        if (group instanceof GroupTrack) {
            ((ObservableList<?>) ((GroupTrack) group).getEntries()).addListListener(new ListChangeHandler() {
                @Override
                public void insertedItems(ObservableList list, int index, int count) {
                    layout.refreshGroup();
                }

                @Override
                public void removedItems(ObservableList list, int index, int count) {
                    layout.refreshGroup();
                }

                // Other list changes are ignored; only inserts and removals trigger a rebuild.
                @Override
                protected void onListChanged(ObservableList list) {
                }
            });
        }
        return layout;
    }

    /** Shows the group's header and tracks as they are now. */
    void refreshGroup() {
        // Clearing first keeps the header at the top and stops duplicates from piling up on each
        // rebuild.
        removeAll();
        add(factory.createGroupHeader(group, context));
        Widget tracks = factory.createGroupTracks(group, context);
        // The fresh tracks widget is bound on every rebuild, so visibility stays tied to the
        // expanded state.
        tracks.visible().bind(group.getFoldState().expandedProperty());
        add(tracks);
    }
}
