/*
 * Keeps the group layout's registration in step with the group's selection.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

class TrackGroupSelectionListener implements ChangeListener {

    TrackGroupLayout layout;

    GroupTrackModel trackModel;

    TrackGroupSelectionListener(TrackGroupLayout layout, GroupTrackModel trackModel) {
        super();
        this.layout = layout;
        this.trackModel = trackModel;
    }

    @Override
    public void eventOccurred(Object event) {
        onSelectionChanged((ChangeEvent) event);
    }

    public void onSelectionChanged(ChangeEvent event) {
        // The old value goes first, so the part registered under the old state is the one removed;
        // for stop buttons, a change from true to false drops the layout panel and registers the
        // content slot.
        layout.updateLayout(trackModel, (Boolean) event.getOldValue());
        layout.updateVisibility(trackModel, (Boolean) event.getNewValue());

    }
}
