package unnamed;

/** Base of the sources. */
public interface BaseSource {
}
