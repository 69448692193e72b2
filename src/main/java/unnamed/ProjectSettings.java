package unnamed;

/**
 * The project settings component of documents and of the library module.
 */
public class ProjectSettings extends ModuleComponent {
    private TimeFormat beatFormat = TimeFormat.BEATS;

    public void setupProjectSettings() {}

    /** The format that positions in beats are shown in. */
    public TimeFormat getBeatFormat() {
        return beatFormat;
    }
}
