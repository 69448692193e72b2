package unnamed;

/**
 * Role of a type descriptor: the type of a user-interface component. The descriptors of the program's types take it on.
 */
public interface UiComponentType {
}
