package unnamed;

/**
 * The plug-in registry component of the core and library modules, started by each module's passes.
 */
public class PluginRegistry extends ModuleComponent {
}
