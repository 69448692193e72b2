package unnamed;

/** A pointer node. */
public class PointerNode {
}
