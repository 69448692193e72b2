package unnamed;

/**
 * The host a controller's script runs in: the control-surface sections, observers and nodes of
 * one controller are made with it and reach the program through it.
 */
public class ControlSurfaceHost {
}
