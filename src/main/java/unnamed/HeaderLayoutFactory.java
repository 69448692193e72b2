/*
 * Fills the TrackLayout of a MixerTrackHeader: the header slot is the header's prebuilt panel, and
 * the children slot is a column of child widgets padded by 2 on one side.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

class HeaderLayoutFactory implements LayoutWidgetFactory {

   HeaderLayoutFactory(final MixerTrackHeader owner,
            final ChildTrackWidgetFactory childFactory) {
      this.owner = owner;
      factory = childFactory;
   }

   @Override
   public Widget createHeader(final TrackItem parent,
         final TrackContext trackContext) {
      // Returns the field set in initialize rather than building a new widget.
      return owner.headerPanel;
   }

   @Override
   public Widget createChildren(final ChildTrackList child,
         final TrackContext trackContext) {
      return PaddingBox.create(ChildTrackColumn.create(child, factory, owner.trackContext), 0, 0, 2, 0);
   }

   final ChildTrackWidgetFactory factory;
   final MixerTrackHeader owner;
}
