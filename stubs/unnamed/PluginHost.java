package unnamed;

/**
 * Stand-in for the plug-in host, the separate program that loads and runs audio plug-ins. It
 * loads none; it takes the set-up calls of the documents and of the library module.
 */
public class PluginHost {
    public void setUp() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
