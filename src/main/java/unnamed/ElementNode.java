package unnamed;

/** Role of a model type: a node that is an element of its parent. */
public interface ElementNode {
}
