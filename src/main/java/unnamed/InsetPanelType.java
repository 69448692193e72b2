package unnamed;

/**
 * Role of a type descriptor: the type of an inset panel. The descriptors of the program's panel types take it on.
 */
public interface InsetPanelType {
}
