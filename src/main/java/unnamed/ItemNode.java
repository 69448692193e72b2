package unnamed;

/** Role of a model type: a node that is an item of a list. */
public interface ItemNode {
}
