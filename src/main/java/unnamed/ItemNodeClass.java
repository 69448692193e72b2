package unnamed;

/** Role of a model type: the class of an item node. */
public interface ItemNodeClass {
}
