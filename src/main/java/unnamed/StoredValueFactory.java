package unnamed;

/**
 * Role of the colour request type: the type of stored values.
 */
public interface StoredValueFactory {
}
