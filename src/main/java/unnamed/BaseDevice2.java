package unnamed;

/**
 * A device node of the second device model.
 */
public abstract class BaseDevice2 extends BaseNode {
}
