package unnamed;

/**
 * Role of a type descriptor: the type of a node of the widget tree. The descriptors of the layout widgets take it on.
 */
public interface UiNodeType {
}
