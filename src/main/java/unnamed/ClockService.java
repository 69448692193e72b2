package unnamed;

/** A service of the core module and of the protocol module, started in their three passes. */
public class ClockService extends ModuleComponent {
}
