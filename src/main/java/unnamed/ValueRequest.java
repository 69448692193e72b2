package unnamed;

/**
 * A request that sets the value of an attribute.
 */
public abstract class ValueRequest extends AttributeChangeRequest {
}
