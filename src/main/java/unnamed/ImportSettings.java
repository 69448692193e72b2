package unnamed;

/**
 * The import settings component of documents and of the library module.
 */
public class ImportSettings {
    public void initialize() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
