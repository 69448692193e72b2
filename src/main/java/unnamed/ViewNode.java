package unnamed;

/** A node of a view. */
public interface ViewNode {

    /** Where the node places its children. */
    Placement getPlacement();

    /** The view the node is shown in. */
    ViewRoot getViewNode();
}
