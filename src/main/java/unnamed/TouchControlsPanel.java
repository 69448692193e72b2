package unnamed;

/** The touch controls panel of a panel layout. */
public class TouchControlsPanel extends Panel {
}
