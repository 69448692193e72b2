package unnamed;

/**
 * The mix handle of a slot device or scene row, from which header widgets are built.
 */
public interface MixHandle {
}
