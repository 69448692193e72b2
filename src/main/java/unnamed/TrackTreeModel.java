/*
 * Computes a group's children as tree paths one level at a time, one level per getChildren call,
 * so a view walks the tree from getRoot downward. Three flags fixed at construction decide three
 * things: whether the root's master track leads the list, whether groups appear as nodes or are
 * flattened into their parent, and whether groups without children are dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * The tracks of a group as a tree: under the root, the root's master track, then its tracks, each
 * group with its own tracks under it.
 */
public class TrackTreeModel {
    private final TrackGroup root;
    private final boolean showMaster;
    private final boolean showGroups;
    private final boolean showEmptyGroups;

    /**
     * showMaster lists the root's master track first; without showGroups the tracks of a group stand
     * in its place; without showEmptyGroups a group with no tracks is left out.
     */
    public TrackTreeModel(TrackGroup root, boolean showMaster, boolean showGroups, boolean showEmptyGroups) {
        this.root = root;
        this.showMaster = showMaster;
        this.showGroups = showGroups;
        this.showEmptyGroups = showEmptyGroups;
    }

    public TreePath getRoot() {
        return new TreePath(root);
    }

    /** The paths of the item's children; a track, and a group's master track entry, have none. */
    public List<TreePath> getChildren(TreePath path) {
        List<TreePath> children = new ArrayList<>();
        Object item = path.getLastItem();
        // A path whose item is the same object as its parent's item gets no children, so it never
        // unwraps a second time.
        if (!(item instanceof TrackGroup)
                || path.getParent() != null && path.getParent().getLastItem() == item)
            return children;
        TrackGroup group = (TrackGroup) item;
        // Only the root lists the master track; nested groups never do.
        if (showMaster && path.getParent() == null)
            children.add(new TreePath(path, group.getMasterTrack()));
        addTracks(path, group, children);
        return children;
    }

    private void addTracks(TreePath path, TrackGroup group, List<TreePath> children) {
        for (Object child : group.getChildren()) {
            // Example: a group has children A, group G holding B and C, and empty group E. Without
            // showGroups or showEmptyGroups this gives A, B, C, all under the same parent path.
            // With showGroups it gives A and G. A group that holds only empty groups still counts
            // as not empty.
            if (!(child instanceof TrackGroup))
                children.add(new TreePath(path, child));
            else if (!showEmptyGroups && ((TrackGroup) child).getChildren().isEmpty())
                continue;
            else if (showGroups)
                children.add(new TreePath(path, child));
            else
                addTracks(path, (TrackGroup) child, children);
        }
    }
}
