package unnamed;

/** An element of a node's child list. */
public interface ChildItem extends ListElement {
}
