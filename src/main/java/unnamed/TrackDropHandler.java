/*
 * The base handler takes the drop first, and its answer is passed back unchanged; only a drop it
 * took makes the owning widget lay itself out again, so a refused drop costs no layout.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import java.util.List;

/** Takes a selection dropped on a track widget; the widget is laid out again after the drop. */
class TrackDropHandler extends DropHandler {
    private final TrackWidget owner;

    TrackDropHandler(TrackWidget owner) {
        this.owner = owner;
    }

    @Override
    public boolean drop(List items, DoublePoint location, boolean copy) {
        boolean taken = super.drop(items, location, copy);
        if (taken) {
            owner.refreshLayout();
        }
        return taken;
    }
}
