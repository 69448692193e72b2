package unnamed;

/**
 * Role of a type descriptor: the owner type of a property. The descriptors of the program's types take it on.
 */
public interface PropertyType {
}
