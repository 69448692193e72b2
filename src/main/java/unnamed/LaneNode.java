package unnamed;

/**
 * A node of a lane, such as a row of grid controls.
 */
public interface LaneNode {
}
