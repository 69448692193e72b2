/*
 * Per-child-track widget factory for a MixerTrackDevicesPanel: each call asks the panel for a
 * TrackHeaderPanel and copies the panel's current active state onto it.
 */
package unnamed;

class DevicesChildFactory implements ChildTrackWidgetFactory {

   DevicesChildFactory(final MixerTrackDevicesPanel devicesPanel) {
      super();
      this.owner = devicesPanel;
   }

   @Override
   public Widget createWidget(final ChildTrack child, final TrackContext trackContext) {
      final TrackHeaderPanel trackHeader = (TrackHeaderPanel) owner.createWidget(child);
      trackHeader.setActive(owner.isActive());
      return trackHeader;
   }

   final MixerTrackDevicesPanel owner;
}
