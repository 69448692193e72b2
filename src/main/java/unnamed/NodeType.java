package unnamed;

/**
 * Role of a type descriptor: the type of a node, or the owner type of a property. The descriptors of the program's types take it on.
 */
public interface NodeType {
}
