package unnamed;

/**
 * Role of a type descriptor: the type of the result of an action. The descriptors of the program's types take it on.
 */
public interface ResultType {
}
