package unnamed;

/**
 * A node a linked parameter can hold as its pointer.
 */
public interface PointerHolder {
}
