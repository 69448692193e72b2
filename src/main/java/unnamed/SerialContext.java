package unnamed;

/**
 * The context a value is serialized in.
 */
public interface SerialContext {
}
