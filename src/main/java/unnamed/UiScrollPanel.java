package unnamed;

/** A scrolling panel. */
public class UiScrollPanel extends Panel {
}
