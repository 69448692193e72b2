package unnamed;

/**
 * Role of a type descriptor: the type of a base node. The descriptors of the program's types take it on.
 */
public interface BaseNodeType {
}
