package unnamed;

/**
 * The project settings component of documents and of the library module.
 */
public class ProjectSettings {
    public void initialize() {}

    public void setupProjectSettings() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
