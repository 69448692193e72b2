package unnamed;

/** An inspector panel in the role of a node of the panel layout. */
public interface PanelNode {
}
