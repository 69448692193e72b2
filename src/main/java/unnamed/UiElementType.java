package unnamed;

/**
 * Role of a type descriptor: the type of a user-interface element. The descriptors of the program's types take it on.
 */
public interface UiElementType {
}
