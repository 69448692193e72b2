package unnamed;

/**
 * Role of a type descriptor: the type of an overlay. The descriptors of the program's types take it on.
 */
public interface OverlayType {
}
