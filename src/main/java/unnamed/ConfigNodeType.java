package unnamed;

/** The type of a configuration node. */
public interface ConfigNodeType {
}
