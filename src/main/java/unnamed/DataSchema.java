package unnamed;

/** The schema of a data object. */
public interface DataSchema {
}
