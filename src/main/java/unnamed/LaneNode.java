package unnamed;

/**
 * A row of controls in a lane or dialog, such as grid or length controls.
 */
public class LaneNode extends Widget {
}
