package unnamed;

/**
 * A descriptor that an action or device state names, such as its icons or context.
 */
public interface Descriptor {
}
