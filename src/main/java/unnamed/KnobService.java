package unnamed;

/** A service of the protocol module, started in its three passes. */
public class KnobService extends ModuleComponent {
}
