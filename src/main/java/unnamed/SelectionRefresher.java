/*
 * Runnable that TrackWidget binds to SelectionEvent.CHANGED. It reads the model's selected track,
 * casts it to TrackItem and passes it to updateSelection, which ignores null.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

class SelectionRefresher implements Runnable {


   SelectionRefresher(final TrackWidget trackWidget) {
      super();

      owner = trackWidget;
   }


   @Override
   public void run() {
      final TrackItem selected =
                  (TrackItem) owner.getModel().selectedTrackProperty()
                        .getValue();
      owner.updateSelection(selected);
   }

   private final TrackWidget owner;
}
