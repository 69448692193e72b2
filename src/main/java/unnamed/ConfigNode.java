package unnamed;

/** A node of the program's configuration. */
public interface ConfigNode {
}
