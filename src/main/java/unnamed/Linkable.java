package unnamed;

/**
 * A value that a theme binding or device state can be linked to.
 */
public interface Linkable {
}
