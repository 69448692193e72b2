package unnamed;

/** The meter settings. */
public class MeterModel extends ModuleComponent {
}
