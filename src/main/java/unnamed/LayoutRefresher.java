/*
 * Runnable that TrackWidget binds to LayoutEvent.CHANGED; running it calls the owner's
 * refreshLayout.
 */
package unnamed;

class LayoutRefresher implements Runnable {

   LayoutRefresher(final TrackWidget owner) {
      super();
      this.owner = owner;

   }

   @Override
   public void run() {
      owner.refreshLayout();
   }

   final TrackWidget owner;

}
