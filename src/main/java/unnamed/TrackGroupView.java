/*
 * Keeps one reference, the maximized group, behind a value access whose setter is the apply step.
 * The public setter reports the coming change to the change context and then applies it; the apply
 * step alone fires the listeners, so they also hear when the change context writes through the
 * access.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectReferenceProperty;

/**
 * The view of the track groups: the group shown maximized, if any. Setting it is an edit
 * (recorded, then applied) that its listeners are told of.
 */
public class TrackGroupView extends ChangeContext {
    private static final ValueAccess MAXIMIZED = access(TrackGroupView::getMaximizedTrackGroup,
            TrackGroupView::applyMaximizedTrackGroup);

    InsertTarget maximizedTrackGroup;
    private final ListenerList listeners = new ListenerList();

    public InsertTarget getMaximizedTrackGroup() {
        return maximizedTrackGroup;
    }

    public void setMaximizedTrackGroup(InsertTarget group) {
        // Setting the group that is already shown records nothing, and the apply step below then
        // sees no change and fires nothing.
        if (group != maximizedTrackGroup) {
            notifyChanging(MAXIMIZED, this, group);
        }
        applyMaximizedTrackGroup(group);
    }

    private void applyMaximizedTrackGroup(InsertTarget group) {
        InsertTarget old = maximizedTrackGroup;
        maximizedTrackGroup = group;
        // Listeners hear only real changes, and they get the new group first, then the old one.
        if (old != group) {
            listeners.fireValueChanged(getMaximizedTrackGroupProperty(), group, old);
        }
    }

    public ObjectReferenceProperty getMaximizedTrackGroupProperty() {
        // Each call wraps this view and the access in a new property object.
        return new ObjectReferenceProperty(this, MAXIMIZED);
    }

    public void addMaximizedTrackGroupListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeMaximizedTrackGroupListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
