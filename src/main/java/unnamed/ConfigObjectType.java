package unnamed;

/** The type of a configuration object. */
public interface ConfigObjectType {
}
