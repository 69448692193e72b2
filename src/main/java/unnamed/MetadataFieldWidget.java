/*
 * Widget type named metadata_field_widget with id 0.
 */
package unnamed;

/** The widget type of the value part of a metadata field view. */
public class MetadataFieldWidget extends WidgetType {
    public MetadataFieldWidget() {
        super("metadata_field_widget", 0);
    }
}
