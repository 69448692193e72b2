/*
 * Search condition that TrackWidget.findTrackWidget uses to locate the widget showing a given
 * track.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

class TrackMatcher extends MatchCondition<Widget> {
   TrackMatcher(final TrackWidget trackWidget,
         final TrackItem track) {
      super();
      this.owner = trackWidget;
      this.targetTrack = track;
   }

   @Override
   public boolean matches(final Widget parent) {
      if (parent instanceof TrackItemWidget) {
         // Compares references, not equals, so only a widget holding this exact TrackItem matches;
         // widgets that are not track widgets, and null, never match.
         return ((TrackItemWidget) parent).getTrack() ==
               targetTrack;
      }
      return false;
   }

   final TrackItem targetTrack;
   final TrackWidget owner;
}
