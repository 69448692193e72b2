/*
 * Holds a project's display format for beat positions, which starts as BEATS, and a single audio
 * export settings object that lasts as long as the settings do.
 */
package unnamed;

/**
 * The project settings component of documents and of the library module.
 */
public class ProjectSettings extends ModuleComponent {
    private TimeFormat beatFormat = TimeFormat.BEATS;
    private final ExportSettings audioExportSettings = new ExportSettings();

    public void setupProjectSettings() {}

    /** The format that positions in beats are shown in. */
    public TimeFormat getBeatFormat() {
        return beatFormat;
    }

    /** What the audio export of the project last used: its file name and time range. */
    public ExportSettings getAudioExportSettings() {
        // Always the same object, so changes made through it are what later callers see.
        return audioExportSettings;
    }
}
