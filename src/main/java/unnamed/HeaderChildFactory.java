/*
 * Per-child-track widget factory for a MixerTrackHeader: each call asks the header for a
 * TrackHeaderPanel and gives it the header's current active state.
 */
package unnamed;

class HeaderChildFactory implements ChildTrackWidgetFactory {

   final MixerTrackHeader owner;

   HeaderChildFactory(final MixerTrackHeader headerPanel) {
      this.owner = headerPanel;
   }

   @Override
   public Widget createWidget(final ChildTrack child, final TrackContext trackContext) {
      final TrackHeaderPanel headerWidget = (TrackHeaderPanel) owner.createHeaderWidget(child);
      headerWidget.setActive(owner.isActive());
      return headerWidget;
   }
}
