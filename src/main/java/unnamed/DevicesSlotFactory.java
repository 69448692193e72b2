/*
 * Fills the slots of the devices group header: the panel's own layout on top, and a column of
 * child-track widgets padded by 2 on one side below it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

class DevicesSlotFactory implements LayoutWidgetFactory {

   DevicesSlotFactory(final DevicesLayoutFactory factory, final TrackContext trackContext) {
      this.owner = factory;
      this.context = trackContext;
   }

   @Override
   public Widget createHeader(final TrackItem parent, TrackContext trackContext) {
      // Rebuilds on each call and overwrites devicesContent, which getHeaderContent returns; it
      // uses the context from the constructor, not the argument.
      owner.owner.devicesContent = owner.owner.buildLayout(context);
      return owner.owner.devicesContent;
   }

   @Override
   public Widget createChildren(final ChildTrackList child, TrackContext trackContext) {
      return PaddingBox.create(ChildTrackColumn.create(child, owner.factory,owner.owner.trackContext),0,0,2,0);
   }

   final DevicesLayoutFactory owner;
   final TrackContext context;
}
