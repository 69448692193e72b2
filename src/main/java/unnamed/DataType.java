package unnamed;

/**
 * Role of a type descriptor: the type of data a command, setting or list holds. The descriptors of the program's types take it on.
 */
public interface DataType {
}
