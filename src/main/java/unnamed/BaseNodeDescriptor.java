package unnamed;

/** Role of a widget type: the descriptor of the nodes it makes. */
public interface BaseNodeDescriptor {
}
