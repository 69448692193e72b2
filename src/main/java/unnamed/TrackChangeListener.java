/*
 * Change callback registered on TrackWidget's TrackListModel; each reported track is passed to
 * refreshTrack, which repaints that track's widget if one exists.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

class TrackChangeListener implements ChangeCallback<TrackItem> {

   TrackChangeListener(final TrackWidget trackWidget) {
      this.owner = trackWidget;
   }

   @Override
   public void onTrackChanged(final TrackItem newTrack) {
      owner.refreshTrack(newTrack);
   }

   private final TrackWidget owner;
}
