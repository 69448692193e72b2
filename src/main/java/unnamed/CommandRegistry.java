package unnamed;

/**
 * The command registry component of the core and library modules. The core module starts it with
 * initialize, connect and start, the library module with init, postInit and lateInit.
 */
public class CommandRegistry extends ModuleComponent {
}
