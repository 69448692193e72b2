/*
 * Gives the mixer track group widget one answer for every copy and type query its interfaces
 * declare. Each copy-style override, clone included, returns getMixerTrack, which passes this
 * instance to the track group widget type from ServiceRegistry and casts the copy to
 * MixerTrackGroup. Each type-style getter returns that same registry object, a
 * MixerTrackGroupWidget, through getTrackGroupWidgetFactory.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractMixerTrackWidget extends MixerTrackGroupBase implements MixerTrackGroupModel{
   
   protected AbstractMixerTrackWidget() {
   }

   /**
    * Empty, and final so that subclasses cannot override it to add setup work.
    */
   protected final void setupWidget() {
      // Intentionally empty.
   }
   
   public MixerTrackGroup getMixerTrack() {
      // The casts of this succeed only when the instance is a MixerTrackGroup; otherwise a
      // ClassCastException is thrown before the registry copy runs. MixerTrackGroupWidget builds
      // its bodies as MixerTrackGroup, so objects it creates pass this cast.
      return (MixerTrackGroup) ServiceRegistry.mixerTrackGroupWidget().copy(
                        (com.drarovan.ramona.core.ModelNode) (MixerTrackGroup) this);
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject copyModelObject() {
      return getMixerTrack();
   }

   public MixerTrackGroupWidget getTrackGroupWidgetFactory() {
      return ServiceRegistry.mixerTrackGroupWidget();
   }

   @Override
   public MixerTrackGroupBaseType getMixerTrackGroupBaseType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public MixerTrackGroupItem copyMixerTrackGroupItem() {
      return getMixerTrack();
   }

   @Override
   public MixerTrackGroupItemType getMixerTrackGroupItemType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public com.drarovan.ramona.core.ModelNode copyModelNode() {
      return getMixerTrack();
   }

   @Override
   public UiElement copyUiElement() {
      return getMixerTrack();
   }

   @Override
   public PanelWidgetType getPanelWidgetType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public MixerTrackGroupBase copyMixerTrackGroupBase() {
      return getMixerTrack();
   }

   @Override
   public ModelNodeType getModelNodeType() {
      return getTrackGroupWidgetFactory();
   }

   /**
    * Returns the registry copy, not a field copy made by Object.clone.
    */
   @Override
   public Object clone() {
      return getMixerTrack();
   }

   @Override
   public Widget copyWidget() {
      return getMixerTrack();
   }

   @Override
   public WidgetClass getWidgetType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public CompositeWidget copyCompositeWidget() {
      return getMixerTrack();
   }

   @Override
   public PanelWidget copyPanelWidget() {
      return getMixerTrack();
   }

   @Override
   public CompositeWidgetType getCompositeWidgetType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public TrackWidgetBase copyTrackWidgetBase() {
      return getMixerTrack();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public TrackWidgetBaseType getTrackWidgetBaseType() {
      return getTrackGroupWidgetFactory();
   }

   @Override
   public UiElementType getUiElementType() {
      return getTrackGroupWidgetFactory();
   }
}
