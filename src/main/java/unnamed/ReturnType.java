package unnamed;

/**
 * Role of a type descriptor: the type of the value a command returns. The descriptors of the program's types take it on.
 */
public interface ReturnType {
}
