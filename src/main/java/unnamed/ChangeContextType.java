package unnamed;

/**
 * Role of a type descriptor: the type of an object whose changes are requested. The descriptors of the program's types take it on.
 */
public interface ChangeContextType {
}
