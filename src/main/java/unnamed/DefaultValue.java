package unnamed;

/**
 * The default value of a port or time signature entry.
 */
public interface DefaultValue {
}
