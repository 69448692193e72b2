package unnamed;

/** A node of a view. */
public interface ViewNode {
}
