package unnamed;

/** The widget types of the library's metadata views, by name. */
public final class Widgets {
    private Widgets() {
    }

    public static WidgetType rootWidget() {
        return BaseWidgets.rootWidget();
    }

    public static PluginMetadataWidget pluginMetadataWidget() {
        return ServiceRegistry.type("widgets.plugin_metadata_widget", PluginMetadataWidget::new);
    }

    public static SongMetadataWidget songMetadataWidget() {
        return ServiceRegistry.type("widgets.float_song_metadata_widget", SongMetadataWidget::new);
    }

    public static PresetMetadataWidget presetMetadataWidget() {
        return ServiceRegistry.type("widgets.float_preset_metadata_widget", PresetMetadataWidget::new);
    }

    public static NoteClipMetadataWidget noteClipMetadataWidget() {
        return ServiceRegistry.type("widgets.note_clip_metadata_widget", NoteClipMetadataWidget::new);
    }

    public static StringMetadataFieldWidget stringMetadataFieldWidget() {
        return ServiceRegistry.type("widgets.string_metadata_field_widget", StringMetadataFieldWidget::new);
    }
}
