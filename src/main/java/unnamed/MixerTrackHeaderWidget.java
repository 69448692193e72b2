/*
 * Concrete model type for the mixer track header, registered under WIDGET_ID with version 0 and
 * parented to the registry's mixerTrackHeaderBaseType. Panel and model-object requests both call
 * createHeaderPanel, which uses the protected constructor directly, so the result has not been
 * through initialize or build.
 */
package unnamed;

public class MixerTrackHeaderWidget extends MixerTrackHeaderBaseType {
   public MixerTrackHeaderWidget() {
      super(WIDGET_ID, VERSION);
   }

   @Override
   public void initParentType() {
      setParentType(ServiceRegistry.mixerTrackHeaderBaseType());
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
   public static final String WIDGET_ID = "mixer_track_header_widget";

   protected MixerTrackHeader createHeaderPanel() {
      return new MixerTrackHeader();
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
      return createHeaderPanel();
   }

   @Override
   protected com.drarovan.ramona.core.ModelObject newModelObject() {
      return createHeaderPanel();
   }



}
