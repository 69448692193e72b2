package unnamed;

/**
 * The schema of an object.
 */
public interface ObjectSchema {
}
