package unnamed;

/**
 * Role of a colour change request: the value it wraps.
 */
public interface WrappedValue {
}
