package unnamed;

/**
 * The core of a device component: the object that does its processing.
 */
public interface ComponentCore {
}
