package unnamed;

/**
 * The controller of a slot node, parented under its controller slot.
 */
public interface NodeController {
}
