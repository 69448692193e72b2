/*
 * Builds a grid of clip-slot columns from a track container. initSlotGrid sets the grid model and,
 * when the container is a TrackGroup, asks createColumn for a column for each child and keeps the
 * ones it gets. It then adds every widget that collectChildren lists. createColumn picks the kind
 * of column, and subclasses supply the column factories and the row lookup.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContainer;
import com.drarovan.flt.document.core.iface.TrackGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of clip slots with one column for each track of a container. Subclasses make the
 * column of each kind of track.
 */
public abstract class SlotGridWidget extends GridWidget {
    protected final Widget headerRow = new ContainerWidget();
    private final List<Widget> columns = new ArrayList<>();

    protected SlotGridWidget() {
    }

    /** Makes a column for each entry of the container, then adds what collectChildren lists. */
    protected final void initSlotGrid(TrackContainer tracks, GridModel gridModel) {
        setGridModel(gridModel);
        // Any other container yields no columns, so only what an override of collectChildren lists
        // is added.
        if (tracks instanceof TrackGroup) {
            for (Object entry : ((TrackGroup) tracks).getChildren()) {
                Widget column = createColumn(entry);
                // Entries that are neither tracks nor containers give null and are skipped.
                if (column != null) {
                    columns.add(column);
                }
            }
        }
        List<Object> children = new ArrayList<>();
        collectChildren(children);
        for (Object child : children) {
            // Each listed child must be a Widget, or the cast throws ClassCastException.
            add((Widget) child);
        }
    }

    /** A group track is a track with sub-tracks; any other container gets a container column. */
    private Widget createColumn(Object entry) {
        if (entry instanceof TrackModel) {
            TrackModel track = (TrackModel) entry;
            GroupState group = track.getGroupState();
            // A track gets a group column only if it has a group state whose children hold at
            // least one track; an empty group gets a plain track column.
            if (group != null && !group.getChildren().getTracks().isEmpty()) {
                return createGroupTrackColumn(track);
            }
            return createTrackColumn(track);
        }
        if (entry instanceof TrackContainer) {
            return createContainerColumn((TrackContainer) entry);
        }
        return null;
    }

    /** The grid's children: the track columns, in the container's order. */
    public void collectChildren(List list) {
        list.addAll(columns);
    }

    protected abstract Widget createTrackColumn(TrackModel track);

    protected abstract Widget createContainerColumn(TrackContainer container);

    protected abstract Widget createGroupTrackColumn(TrackModel track);

    protected abstract Widget createEffectTrackColumn(TrackModel track);

    /** The row at a y position in the grid, -1 above the first. */
    protected abstract int rowIndexAt(double y);
}
