/*
 * Keeps one dock panel per group track model in a hash map. acquire builds a bottom-docked panel
 * only when the model has none yet. release drops the entry only while it still maps to the panel
 * it is given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.base.geom.Side;
import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * The footers of the arranger's track groups: each group track model has at most one, docked at the
 * bottom of a panel, from acquire until release.
 */
public class FooterPool {
    private final Map<GroupTrackModel, DockPanel> footers = new HashMap<>();

    /** The panel that shows the footer of this group track, made on the first call for it. */
    public DockPanel acquire(GroupTrackModel trackModel, Widget footer) {
        // When an entry already exists, the footer argument is ignored and the cached panel is
        // returned unchanged.
        return footers.computeIfAbsent(trackModel, model -> DockPanel.create(footer, Side.BOTTOM));
    }

    /** Hands back the footer panel of this group track. */
    public void release(GroupTrackModel trackModel, DockPanel footer) {
        // The two-argument remove leaves in place a different panel that is now stored for the
        // same model.
        footers.remove(trackModel, footer);
    }
}
