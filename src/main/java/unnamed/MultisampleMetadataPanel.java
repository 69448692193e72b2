/*
 * Renders multisample metadata: a display-name heading, an optional wrapped description, then the
 * creator and category as tag links and a formatted size. The factory runs initialize, which does
 * base setup before panel setup, and then runs finishInit.
 */
package unnamed;

public class MultisampleMetadataPanel extends MultisampleMetadataPanelBase {
   public static MultisampleMetadataPanel createMultisamplePanel() {
      MultisampleMetadataPanel obj = new MultisampleMetadataPanel();
      obj.initialize();
      obj.finishInit();

      assert obj.isInitialized();

      return obj;
   }

   protected MultisampleMetadataPanel() {
   }

   protected final void initialize() {
      super.initBase();
      this.initPanel();
   }

   @Override
   protected void showMetadata(FileMetadata metadata) {
      // A non-multisample argument fails this assert, or fails the cast below when assertions are
      // off.
      assert metadata instanceof MultisampleMetadata;

      MultisampleMetadata multisampleMetadata = (MultisampleMetadata)metadata;
      Box column = Box.vertical();
      column.add(this.createTextRow(multisampleMetadata.getDisplayName()));
      // The description block is left out when its text is empty, so the separator then follows
      // the heading directly.
      if (!multisampleMetadata.getDescription().isEmpty()) {
         TextBlock description = TextBlock.create(multisampleMetadata.getDescription());
         description.setStyle(TextStyles.body());
         description.setWrapping(true);
         column.add(description);
      }

      column.add(this.createSeparator());
      column.add(this.createTaggedRow("Creator:", "creator", multisampleMetadata.getCreator()));
      column.add(this.createTaggedRow("Category:", "category", multisampleMetadata.getCategory()));
      column.add(this.createLabeledValueRow("Size:", this.formatSize(multisampleMetadata.getSize())));
      this.setContent((PanelContent)column);
   }
}
