/*
 * Gives MixerTrackDevicesPanel one answer for every copy and type query that its many model and
 * widget interfaces declare. Each copy-style override, clone included, returns getDevicesPanel.
 * That method passes this instance to the devices widget type from ServiceRegistry and casts the
 * copy back. Each type-style getter returns that same registry object through
 * getDevicesWidgetFactory, so copy behaviour and type identity for a devices panel rest on one
 * registry entry.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractMixerTrackDevicesPanel extends MixerTrackDevicesBase implements MixerTrackDevicesModel{
   
   protected AbstractMixerTrackDevicesPanel() {
   }

   /**
    * Called by MixerTrackDevicesPanel.initialize right after setupDevices; it does nothing there,
    * and being final it cannot be overridden to add a step.
    */
   protected final void finishInit() {
      // Intentionally empty.
   }
   
   public MixerTrackDevicesPanel getDevicesPanel() {
      // Both casts of this succeed only when the instance is a MixerTrackDevicesPanel; otherwise a
      // ClassCastException is thrown before copy runs, and the copy's result is cast back the same
      // way.
      return (MixerTrackDevicesPanel) ServiceRegistry.mixerTrackDevicesWidget().copy(
                        (com.drarovan.ramona.core.ModelNode) (MixerTrackDevicesPanel) this);
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject copyModelObject() {
      return getDevicesPanel();
   }

   public MixerTrackDevicesWidget getDevicesWidgetFactory() {
      return ServiceRegistry.mixerTrackDevicesWidget();
   }

   @Override
   public MixerTrackDevicesBaseType getMixerTrackDevicesBaseType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public MixerTrackItem copyMixerTrackItem() {
      return getDevicesPanel();
   }

   @Override
   public MixerTrackItemType getMixerTrackItemType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public com.drarovan.ramona.core.ModelNode copyModelNode() {
      return getDevicesPanel();
   }

   @Override
   public UiElement copyUiElement() {
      return getDevicesPanel();
   }

   @Override
   public PanelWidgetType getPanelWidgetType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public TrackItemWidgetType getTrackItemWidgetType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public TrackItemWidget copyTrackItemWidget() {
      return getDevicesPanel();
   }

   @Override
   public TrackWidgetBaseType getTrackWidgetBaseType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public MixerTrackDevicesBase copyMixerTrackDevicesBase() {
      return getDevicesPanel();
   }

   @Override
   public ModelNodeType getModelNodeType() {
      return getDevicesWidgetFactory();
   }

   /**
    * Never calls Object.clone, so no field-by-field copy happens here; the caller gets the
    * registry copy, typed as Object.
    */
   @Override
   public Object clone() {
      return getDevicesPanel();
   }

   @Override
   public Widget copyWidget() {
      return getDevicesPanel();
   }

   @Override
   public WidgetClass getWidgetType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public TrackWidgetBase copyTrackWidgetBase() {
      return getDevicesPanel();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public CompositeWidget copyCompositeWidget() {
      return getDevicesPanel();
   }

   @Override
   public PanelWidget copyPanelWidget() {
      return getDevicesPanel();
   }

   @Override
   public CompositeWidgetType getCompositeWidgetType() {
      return getDevicesWidgetFactory();
   }

   @Override
   public UiElementType getUiElementType() {
      return getDevicesWidgetFactory();
   }
}
