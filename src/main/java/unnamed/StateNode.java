package unnamed;

/** Base of the state holders. */
public interface StateNode {
}
