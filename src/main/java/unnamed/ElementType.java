package unnamed;

/**
 * Role of a type descriptor: the type of an element. The descriptors of the program's types take it on.
 */
public interface ElementType {
}
