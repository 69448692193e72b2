package unnamed;

/** Role of a type descriptor: the type of a layout node. The widget descriptors take it on. */
public interface LayoutNodeType {
}
