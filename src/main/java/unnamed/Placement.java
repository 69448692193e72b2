package unnamed;

/**
 * The placement of a device view: its horizontal and vertical position.
 */
public interface Placement {

    Object horizontalProperty();

    Object verticalProperty();
}
