package unnamed;

/**
 * Role of a type descriptor: the type that declares a property or result. The descriptors of the program's types take it on.
 */
public interface ModelType {
}
