package unnamed;

/**
 * Role of a type descriptor: the type of a property object. The descriptors of the canvas widgets take it on.
 */
public interface PropertyObjectType {
}
