/*
 * A generic file metadata panel that also holds the shared row builders its subclasses use. create
 * runs initBase, which sets up the view base and then the info panel, and then runs finishInit.
 * Subclass factories call initBase themselves before their own panel setup. showMetadata replaces
 * the content with a column showing the file name, the size and modification date side by side,
 * and the location. The helpers build themed label-value rows, tag links, separators and flow
 * layouts.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class MetadataInfoPanel extends MetadataViewBase {
   /**
    * A single formatter is shared by all instances, and SimpleDateFormat keeps mutable state, so
    * formatDate is meant for use from one thread at a time.
    */
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

   public static MetadataInfoPanel create() {
      MetadataInfoPanel panel = new MetadataInfoPanel();
      panel.initBase();
      panel.finishInit();

      assert panel.isInitialized();

      return panel;
   }

   protected MetadataInfoPanel() {
   }

   protected void initBase() {
      initMetadata();
   }

   protected final void initMetadata() {
      super.initViewBase();
      this.initInfoPanel();
   }

   @Override
   protected void showMetadata(FileMetadata metadata) {
      super.showMetadata(metadata);
      Box column = Box.vertical();
      column.setSpacing(3);
      column.add(this.createTextRow(metadata.getFileName()));
      column.add(this.createSeparator());
      InfoRow sizeRow = new InfoRow(this, "Size:", metadata.getSize());
      InfoRow modifiedRow = new InfoRow(this, "Date modified:", this.formatDate(metadata.getLastModified()));
      column.add(this.createColumns(2, sizeRow, modifiedRow));
      column.add(this.createSeparator());
      column.add(this.createLabeledValueRow("Location:", metadata.getPath()));
      this.setContent((PanelContent)column);
   }

   protected String formatDate(long timeValue) {
      // timeValue is taken as milliseconds since the epoch, as java.util.Date expects, and the
      // formatter renders it in the default time zone.
      return dateFormat.format(new Date(timeValue));
   }

   protected String formatSize(long byteSize) {
      // Units are decimal: 1500000 gives "1.50 MB", 1500 gives "1.50 kB", and anything under 1000
      // is the bare number with no unit.
      if (byteSize >= 1000000L) {
         return String.format(Locale.ENGLISH, "%.2f MB", (double)byteSize / 1000000.0D);
      } else {
         return byteSize >= 1000L ? String.format(Locale.ENGLISH, "%.2f kB", (double)byteSize / 1000.0D) : String.valueOf(byteSize);
      }
   }

   protected UiComponent createSeparator() {
      // A thin horizontal line in mid grey at 0.3 alpha, used between sections.
      return Separators.horizontalLine(1L, new RgbaColor(0.5F, 0.5F, 0.5F, 0.3F));
   }

   protected UiComponent createRow(InfoRow infoRow) {
      return this.createLabeledValueRow(infoRow.label, infoRow.value);
   }

   protected UiComponent createLabeledValueRow(String label, Object value) {
      Box row = Box.horizontal();
      row.setSpacing(3);
      Label labelWidget = Label.create(label);
      labelWidget.setColor(this.getTheme().getColors().getSecondaryTextColor());
      // The value is rendered through toString, so a null value throws here; Integer, String and
      // StringBuffer values all work.
      TextView valueWidget = TextView.create(value.toString(), Alignment.RIGHT, 10);
      valueWidget.setColor(this.getTheme().getColors().getSecondaryTextColor());
      row.add(labelWidget);
      row.add(valueWidget);
      return row;
   }

   protected UiComponent createTextRow(String text) {
      TextView valueWidget = TextView.createHeading(text);
      valueWidget.setAlignment(Alignment.RIGHT);
      valueWidget.setColor(this.getTheme().getColors().getSecondaryTextColor());
      valueWidget.setFont(this.getTheme().getFonts().getTitleFont());
      return valueWidget;
   }

   protected UiComponent createTaggedRow(String label, String tag, Object value) {
      Box row = Box.horizontal();
      row.setSpacing(3);
      Label labelWidget = Label.create(label);
      labelWidget.setColor(this.getTheme().getColors().getSecondaryTextColor());
      TagLink valueWidget = TagLink.create(tag, value.toString());
      row.add(labelWidget);
      row.add(valueWidget);
      return row;
   }

   protected UiComponent createTagsRow(String tags) {
      // An empty parse returns only the "Tags:" label; otherwise the label leads a flow with one
      // link per parsed tag under the "tag" key.
      Collection<String> tagList = TagParser.parse(tags);
      Label labelWidget = Label.create("Tags:");
      labelWidget.setColor(this.getTheme().getColors().getSecondaryTextColor());
      if (tagList.isEmpty()) {
         return labelWidget;
      } else {
         FlowBox column = FlowBox.create();
         column.setSpacing(3);
         column.add(labelWidget);

         for (String tag : tagList) {
            column.add(TagLink.create("tag", tag));
         }

         return column;
      }
   }

   protected UiComponent createColumns(int numColumns, InfoRow... rows) {
      assert numColumns > 0;

      FlowBox column = FlowBox.create();
      column.setSpacing(3);

      for (InfoRow infoRow : rows) {
         // Each row is wrapped in a LayoutCell before it joins the flow, whereas createRows adds
         // rows directly with wider spacing.
         column.add(LayoutCell.wrap(this.createRow(infoRow), true, false));
      }

      return column;
   }

   protected UiComponent createRows(InfoRow... rows) {
      FlowBox column = FlowBox.createSpaced();
      column.setSpacing(10);

      for (InfoRow infoRow : rows) {
         column.add(this.createRow(infoRow));
      }

      return column;
   }
}
