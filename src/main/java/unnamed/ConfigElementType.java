package unnamed;

/** The type of a configuration element. */
public interface ConfigElementType {
}
