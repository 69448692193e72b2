package unnamed;

/**
 * An item of a list of locations: a folder on disk.
 */
public interface LocationItem {
}
