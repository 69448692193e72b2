package unnamed;

/**
 * A request in the role of the value it carries for an attribute.
 */
public interface ValueAttribute {
}
