package unnamed;

/**
 * The plug-in registry component of the core and library modules, started by each module's passes.
 */
public class PluginRegistry {
    public void initialize() {}

    public void connect() {}

    public void start() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
