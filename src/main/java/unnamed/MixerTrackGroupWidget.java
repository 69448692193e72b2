/*
 * Concrete model type for the plain mixer track group, registered under WIDGET_ID with version 0
 * and parented to the registry's mixerTrackGroupBaseType. Panel and model-object requests both go
 * through createWidgetBody, so each yields a fresh MixerTrackGroup, the type that
 * AbstractMixerTrackWidget.getMixerTrack casts its copy to.
 */
package unnamed;

public class MixerTrackGroupWidget extends MixerTrackGroupBaseType {
   public MixerTrackGroupWidget() {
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
   public static final String WIDGET_ID = "mixer_track_group_widget";

   protected MixerTrackGroup createWidgetBody() {
      return new MixerTrackGroup();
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
