package unnamed;

/**
 * The model class of a track or activation node.
 */
public interface ModelClass {
}
