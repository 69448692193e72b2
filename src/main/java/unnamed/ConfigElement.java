package unnamed;

/** An element of the program's configuration. */
public interface ConfigElement {
}
