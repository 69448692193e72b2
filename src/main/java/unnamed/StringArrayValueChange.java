package unnamed;

/**
 * A string array value change request.
 */
public interface StringArrayValueChange {
}
