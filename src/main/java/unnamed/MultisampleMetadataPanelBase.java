/*
 * Base for the multisample panel that binds it to the MultisampleMetadataWidget held by
 * ServiceRegistry. Type-level accessors return that widget, and instance-level accessors return
 * the copy of this panel that the widget makes. initPanel is an empty hook that the subclass's
 * initialize runs after base setup.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ValueObject;

public abstract class MultisampleMetadataPanelBase extends MetadataInfoPanel implements MultisampleMetadataView {
   protected MultisampleMetadataPanelBase() {
   }

   protected final void initPanel() {
   }

   public MultisampleMetadataPanel getMultisamplePanel() {
      // The cast requires this object to be a MultisampleMetadataPanel, and the widget's copy of
      // it is what each instance-level accessor below returns.
      return (MultisampleMetadataPanel)ServiceRegistry.getMultisampleMetadataWidget().copy((MultisampleMetadataPanel)this);
   }

   public MultisampleMetadataWidget getMultisampleWidget() {
      return ServiceRegistry.getMultisampleMetadataWidget();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public BaseSendWidget getWidget() {
      // getWidget, getSendWidget, getDocumentNode and the view, UI, layout and data-object type
      // accessors all return the registry widget.
      return this.getMultisampleWidget();
   }

   @Override
   public MetadataInfoPanel getInfoPanel() {
      return this.getMultisamplePanel();
   }

   @Override
   public BaseDocumentNode getDocumentNode() {
      return this.getMultisampleWidget();
   }

   @Override
   public ValueObject getValueObject() {
      return this.getMultisamplePanel();
   }

   @Override
   public BaseSendWidget getSendWidget() {
      return this.getMultisampleWidget();
   }

   @Override
   public BaseNode getBaseNode() {
      return this.getMultisamplePanel();
   }

   @Override
   public ViewNodeType getViewNodeType() {
      return this.getMultisampleWidget();
   }

   @Override
   public Widget getViewNode() {
      return this.getMultisamplePanel();
   }

   @Override
   public UiComponentType getUiComponentType() {
      return this.getMultisampleWidget();
   }

   @Override
   public UiComponent getUiComponent() {
      return this.getMultisamplePanel();
   }

   @Override
   public LayoutNodeType getLayoutNodeType() {
      return this.getMultisampleWidget();
   }

   @Override
   public LayoutNode getLayoutNode() {
      return this.getMultisamplePanel();
   }

   @Override
   public DataObject getDataObject() {
      return this.getMultisamplePanel();
   }

   @Override
   public DataObjectType getDataObjectType() {
      return this.getMultisampleWidget();
   }

   @Override
   public Object clone() {
      // Returns the widget's copy of this panel; Object.clone is not called.
      return this.getMultisamplePanel();
   }
}
