package unnamed;

/**
 * Role of a colour change request: the value it stores.
 */
public interface StoredValue {
}
