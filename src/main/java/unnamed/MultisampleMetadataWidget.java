/*
 * Supplies multisample panels for the library/metadata_widgets folder. Each create method, whether
 * for a panel, info panel, node or object, returns a panel built by
 * MultisampleMetadataPanel.createMultisamplePanel with its init steps done. Each new method
 * returns a bare panel straight from the constructor, on which no init step has run.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

/**
 * Type object for multisample metadata panels, registered as "drarovan_multisample_metadata_widget"
 * and derived from the info panel widget.
 */
public class MultisampleMetadataWidget extends BaseSendWidget {
   public MultisampleMetadataWidget() {
      super("drarovan_multisample_metadata_widget", 0);
   }

   @Override
   public void initSuperclasses() {
      // The parent type is fetched from ServiceRegistry at the moment superclasses are
      // initialised.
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

   protected MultisampleMetadataPanel newPanel() {
      // Unlike createPanel, this runs neither initialize nor finishInit.
      return new MultisampleMetadataPanel();
   }

   @Override
   public boolean isInstantiable() {
      return true;
   }

   public MultisampleMetadataPanel createPanel() {
      return MultisampleMetadataPanel.createMultisamplePanel();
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
