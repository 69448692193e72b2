package unnamed;

/** An object of the program's configuration. */
public interface ConfigObject {
}
