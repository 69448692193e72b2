package unnamed;

/**
 * Role of a type descriptor: the type of a core object. The descriptors of the program's types take it on.
 */
public interface CoreObjectType {
}
