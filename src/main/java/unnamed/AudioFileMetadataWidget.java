/*
 * Type object for audio metadata panels, registered as "audio_file_metadata_widget" in the
 * library/metadata_widgets folder with the info panel widget as its superclass. Each create method
 * returns a fully initialised panel from AudioFileMetadataPanel.createAudioPanel. Each new method
 * returns a bare constructed panel on which no init step has run.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

public class AudioFileMetadataWidget extends BaseSendWidget {
   public AudioFileMetadataWidget() {
      super("audio_file_metadata_widget", 0);
   }

   @Override
   public void initSuperclasses() {
      this.addSuperclass(ServiceRegistry.getMetadataInfoPanelWidget());
   }

   @Override
   public void initProperties() {
      super.initProperties();
   }

   @Override
   public void initMethods() {
      super.initMethods();
   }

   /**
    * Neither initialize nor finishInit runs here; createPanel is the path that gives a panel with
    * those steps done.
    */
   protected AudioFileMetadataPanel newPanel() {
      return new AudioFileMetadataPanel();
   }

   @Override
   public boolean isInstantiable() {
      return true;
   }

   public AudioFileMetadataPanel createPanel() {
      return AudioFileMetadataPanel.createAudioPanel();
   }

   @Override
   public String getFolder() {
      return "library/metadata_widgets";
   }

   @Override
   public MetadataInfoPanel createInfoPanel() {
      return this.createPanel();
   }

   @Override
   protected MetadataInfoPanel newInfoPanel() {
      return this.newPanel();
   }

   @Override
   public BaseNode createNode() {
      return this.createPanel();
   }

   @Override
   protected BaseNode newNode() {
      return this.newPanel();
   }

   @Override
   public DataObject createObject() {
      return this.createPanel();
   }

   @Override
   protected DataObject newObject() {
      return this.newPanel();
   }
}
