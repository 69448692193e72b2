/*
 * Builds the two halves of a devices panel's GroupLayout. The group header is a TrackLayout over
 * the group's track, with slots from DevicesSlotFactory. The track area is a TrackRangeLayout
 * padded by 2 on one side. The child factory is held only so that DevicesSlotFactory can reach it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupModel;

class DevicesLayoutFactory implements GroupLayoutFactory {

   DevicesLayoutFactory(final MixerTrackDevicesPanel owner,
                         final ChildTrackWidgetFactory childFactory) {
      this.factory = childFactory;
      this.owner = owner;
   }

   @Override
   public Widget createGroupHeader(final TrackGroupModel root, final TrackContext trackContext) {
      final TrackModel trackService = root.getTrackModel();
      // The slot factory keeps the trackContext argument, whereas the layout itself gets the
      // panel's stored trackContext.
      final TrackLayout clipRack = TrackLayout.create(trackService,new DevicesSlotFactory(this, trackContext), owner.trackContext);
      return TrackWidgetBase.decorate(clipRack, trackService);
   }

   @Override
   public Widget createGroupTracks(final TrackGroupModel root, final TrackContext trackContext) {
      return PaddingBox.create(TrackRangeLayout.create(root, trackContext),0,0,2,0);
   }


   final MixerTrackDevicesPanel owner;
   final ChildTrackWidgetFactory factory;
}
