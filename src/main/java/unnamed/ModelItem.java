package unnamed;

/**
 * Base of the positioned items and value owners of a document.
 */
public abstract class ModelItem extends BaseNode {
}
