package unnamed;

/** A panel. */
public class UiPanel extends Panel {
}
