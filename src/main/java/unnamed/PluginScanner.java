package unnamed;

/**
 * The plug-in scanner component of documents and of the library module.
 */
public class PluginScanner {
    public void setUp() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
