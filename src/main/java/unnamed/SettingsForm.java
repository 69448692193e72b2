/*
 * The constructor builds a horizontal box holding the settings' zoom, grid and timeline controls,
 * in that order. create only calls the constructor, and getHeader returns that same box each time.
 */
package unnamed;

/** The form of an editor's settings: a header row with their controls. */
public class SettingsForm {
    private final EditorSettings settings;
    private final Box header = Box.horizontal();

    protected SettingsForm(EditorSettings settings) {
        this.settings = settings;
        header.add(settings.getZoomControl());
        header.add(settings.getGridControl());
        header.add(settings.getTimelineControl());
    }

    public static SettingsForm create(EditorSettings settings) {
        return new SettingsForm(settings);
    }

    public EditorSettings getSettings() {
        return settings;
    }

    public Widget getHeader() {
        return header;
    }
}
