package unnamed;

/** Role of a model type: the class of an element node. */
public interface ElementNodeClass {
}
