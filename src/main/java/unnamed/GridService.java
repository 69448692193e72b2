package unnamed;

/** Grid services. */
public class GridService extends ModuleComponent {
}
