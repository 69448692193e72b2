package unnamed;

/** An object whose values are read and written as named properties. */
public interface PropertyContainer {
}
