package unnamed;

/** Role of a view: a node described by its widget type. */
public interface DescriptorNode {
}
