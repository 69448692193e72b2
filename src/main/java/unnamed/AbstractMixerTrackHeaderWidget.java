/*
 * Gives MixerTrackHeader one answer for every copy and type query declared by its model and widget
 * interfaces. Each copy-style override, clone included, returns getHeaderPanel, which hands this
 * instance to the header widget type from ServiceRegistry and casts the copy back to
 * MixerTrackHeader. Each type-style getter returns that same registry object via
 * getHeaderWidgetFactory. getHeaderPanel returns a copy, not the headerPanel field that
 * MixerTrackHeader builds.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractMixerTrackHeaderWidget extends MixerTrackHeaderBase implements MixerTrackHeaderModel{
   
   protected AbstractMixerTrackHeaderWidget() {
   }

   /**
    * Called as the last step of MixerTrackHeader.initialize, after setupHeader; it does nothing,
    * and final keeps subclasses from adding work there.
    */
   protected final void finishInit() {
      // Intentionally empty.
   }
   
   public MixerTrackHeader getHeaderPanel() {
      // The casts of this succeed only for a MixerTrackHeader instance; any other subclass gets a
      // ClassCastException before copy is called.
      return (MixerTrackHeader) ServiceRegistry.mixerTrackHeaderWidget().copy(
                        (com.drarovan.ramona.core.ModelNode) (MixerTrackHeader) this);
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject copyModelObject() {
      return getHeaderPanel();
   }

   public MixerTrackHeaderWidget getHeaderWidgetFactory() {
      return ServiceRegistry.mixerTrackHeaderWidget();
   }

   @Override
   public MixerTrackHeaderBaseType getMixerTrackHeaderBaseType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public MixerTrackItem copyMixerTrackItem() {
      return getHeaderPanel();
   }

   @Override
   public MixerTrackItemType getMixerTrackItemType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public com.drarovan.ramona.core.ModelNode copyModelNode() {
      return getHeaderPanel();
   }

   @Override
   public TrackItemWidget copyTrackItemWidget() {
      return getHeaderPanel();
   }

   @Override
   public TrackWidgetBaseType getTrackWidgetBaseType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public TrackWidgetBase copyTrackWidgetBase() {
      return getHeaderPanel();
   }

   @Override
   public TrackItemWidgetType getTrackItemWidgetType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public UiElement copyUiElement() {
      return getHeaderPanel();
   }

   @Override
   public PanelWidgetType getPanelWidgetType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public MixerTrackHeaderBase copyMixerTrackHeaderBase() {
      return getHeaderPanel();
   }

   @Override
   public ModelNodeType getModelNodeType() {
      return getHeaderWidgetFactory();
   }

   /**
    * Does not use Object.clone, so the result is the registry copy rather than a shallow field
    * copy.
    */
   @Override
   public Object clone() {
      return getHeaderPanel();
   }

   @Override
   public Widget copyWidget() {
      return getHeaderPanel();
   }

   @Override
   public WidgetClass getWidgetType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public CompositeWidget copyCompositeWidget() {
      return getHeaderPanel();
   }

   @Override
   public PanelWidget copyPanelWidget() {
      return getHeaderPanel();
   }

   @Override
   public CompositeWidgetType getCompositeWidgetType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getHeaderWidgetFactory();
   }

   @Override
   public UiElementType getUiElementType() {
      return getHeaderWidgetFactory();
   }
}
