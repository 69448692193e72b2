package unnamed;

/** The widget types of the library's metadata views, by name. */
public final class Widgets {
    private Widgets() {
    }

    public static WidgetType rootWidget() {
        return BaseWidgets.rootWidget();
    }

    public static StringMetadataFieldWidget stringMetadataFieldWidget() {
        return ServiceRegistry.type("widgets.string_metadata_field_widget", StringMetadataFieldWidget::new);
    }
}
