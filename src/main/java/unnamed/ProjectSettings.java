package unnamed;

/**
 * The project settings component of documents and of the library module.
 */
public class ProjectSettings extends ModuleComponent {
    public void setupProjectSettings() {}
}
