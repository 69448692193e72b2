package unnamed;

/**
 * Role of the colour request type: the type of wrapped values.
 */
public interface WrappedValueFactory {
}
