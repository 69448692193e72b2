package unnamed;

/**
 * An item held in a container; its container is its owner.
 */
public abstract class ContainerItem extends BaseNode {
}
