package unnamed;

/**
 * Role of a type descriptor: the type of a popup. The descriptors of the program's types take it on.
 */
public interface PopupType {
}
