package unnamed;

/**
 * A control node that the core resolves for its track or panel.
 */
public abstract class CoreNode extends ControlBase2 {
}
