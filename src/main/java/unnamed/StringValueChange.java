package unnamed;

/**
 * A string value change request.
 */
public interface StringValueChange {
}
