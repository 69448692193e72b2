/*
 * Base for the audio metadata panel that ties it to its registered type object in ServiceRegistry.
 * The type-level accessors return the AudioFileMetadataWidget, and the instance-level accessors
 * return the copy of this panel that the widget makes. initPanel is an empty hook that the
 * subclass's initialize runs after base setup.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ValueObject;

public abstract class AudioFileMetadataPanelBase extends MetadataInfoPanel implements AudioFileMetadataView {
   protected AudioFileMetadataPanelBase() {
   }

   protected final void initPanel() {
   }

   public AudioFileMetadataPanel getAudioFileMetadataPanel() {
      // The cast requires this object to be an AudioFileMetadataPanel, and the result is whatever
      // the registry widget's copy returns for it.
      return (AudioFileMetadataPanel)ServiceRegistry.getAudioFileMetadataWidget().copy((AudioFileMetadataPanel)this);
   }

   public AudioFileMetadataWidget getAudioFileMetadataWidget() {
      return ServiceRegistry.getAudioFileMetadataWidget();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public BaseSendWidget getWidget() {
      // getWidget, getSendWidget, getDocumentNode and the view, UI, layout and data-object type
      // accessors return the registry widget.
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public MetadataInfoPanel getInfoPanel() {
      // The info panel, value object, base node, view node, UI component, layout node, data object
      // and clone all delegate to getAudioFileMetadataPanel, so each of these calls goes through
      // the widget's copy method.
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public BaseDocumentNode getDocumentNode() {
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public ValueObject getValueObject() {
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public BaseSendWidget getSendWidget() {
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public BaseNode getBaseNode() {
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public ViewNodeType getViewNodeType() {
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public Widget getViewNode() {
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public UiComponentType getUiComponentType() {
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public UiComponent getUiComponent() {
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public LayoutNodeType getLayoutNodeType() {
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public LayoutNode getLayoutNode() {
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public DataObject getDataObject() {
      return this.getAudioFileMetadataPanel();
   }

   @Override
   public DataObjectType getDataObjectType() {
      return this.getAudioFileMetadataWidget();
   }

   @Override
   public Object clone() {
      return this.getAudioFileMetadataPanel();
   }
}
