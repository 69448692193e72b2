package unnamed;

/**
 * The plug-in scanner component of documents and of the library module.
 */
public class PluginScanner extends ModuleComponent {
    public void setUp() {}
}
