/*
 * Keeps the editor state of each handle: a track state, three observable properties and an
 * insertion target, for editors bound to a document target. The properties start out expanded,
 * with an overlay width of zero and a position of 0. The handle is valid only after finishInit has
 * run and a target has been set through setTarget, in either order.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

/**
 * A handle on a target of a document that editors are built for: it keeps the target, the view
 * state of the track the editors show, whether its rows are expanded, the width of its overlay and
 * the play position the editors follow. A track is such a handle too, the one its inspector is
 * built for (TrackModel).
 */
public abstract class BaseHandle extends DocumentObject {
    protected InsertTarget target;
    private final EditorTrackState trackState = new EditorTrackState();
    private final Widget.Property<Boolean> expanded = new Widget.Property<>(true, null);
    private final Widget.Property<Long> overlayWidth = new Widget.Property<>(0L, null);
    private final Widget.Property<TimelinePosition> position = new Widget.Property<>(new TimelinePosition(0), null);
    private boolean initialized;

    protected void setTarget(InsertTarget target) {
        this.target = target;
    }

    public abstract InsertTarget getTarget();

    public abstract DocumentItem getItem();

    /** Where a new track goes in the target. */
    public abstract TrackPlacement createPlacement(TrackPlacement placement, boolean flag, boolean flag1);

    /** Prepares the handle's state for its target. */
    protected void setUpHandle() {
        // Sets the track state's model to null before the handle is used for its target.
        trackState.setModel(null);
    }

    protected void finishInit() {
        initialized = true;
    }

    /** A handle is valid once it is set up for a target. */
    @Override
    public boolean isValid() {
        // A handle whose target is later set back to null counts as invalid again, even after
        // finishInit has run.
        return initialized && target != null;
    }

    public EditorTrackState getTrackState() {
        return trackState;
    }

    public Widget.Property<Boolean> getExpandedProperty() {
        return expanded;
    }

    public Widget.Property<Long> getOverlayWidth() {
        return overlayWidth;
    }

    public Widget.Property<TimelinePosition> getPosition() {
        return position;
    }
}
