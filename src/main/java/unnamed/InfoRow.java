/*
 * A label and value pair, bound to its panel, that MetadataInfoPanel.createRow renders as one row.
 */
package unnamed;

public class InfoRow {
   String label;
   Object value;
   final MetadataInfoPanel owner;

   protected InfoRow(MetadataInfoPanel owner, String label, Object value) {
      this.owner = owner;
      this.label = label;
      this.value = value;
   }
}
