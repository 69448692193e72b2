package unnamed;

/**
 * The class of the elements of a document node.
 */
public interface ElementClass {
}
