/*
 * Concrete model type for the devices variant of the mixer track group, registered under WIDGET_ID
 * with version 0 and parented to the registry's mixerTrackGroupBaseType. newPanelWidget and
 * newModelObject both go through createWidgetBody, so each request yields a fresh
 * MixerTrackGroupDevices. initAttributes and initReferences add nothing beyond the superclass.
 */
package unnamed;

public class MixerTrackGroupDevicesWidget extends MixerTrackGroupBaseType {
   public MixerTrackGroupDevicesWidget() {
      super(WIDGET_ID, VERSION);
   }

   @Override
   public void initParentType() {
      setParentType(ServiceRegistry.mixerTrackGroupBaseType());
   }

   @Override
   public void initAttributes() {
      super.initAttributes();
   }

   @Override
   public void initReferences() {
      super.initReferences();
   }

   private static final int VERSION = 0;
   public static final String WIDGET_ID = "mixer_track_group_devices_widget";

   protected MixerTrackGroupDevices createWidgetBody() {
      return new MixerTrackGroupDevices();
   }
   
   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getPackagePath() {
      return "core/track";
   }

   @Override
   protected PanelWidget newPanelWidget() {
      return createWidgetBody();
   }

   @Override
   protected com.drarovan.ramona.core.ModelObject newModelObject() {
      return createWidgetBody();
   }

}
