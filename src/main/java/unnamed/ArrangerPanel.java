package unnamed;

/** The arranger panel of a panel layout. */
public class ArrangerPanel extends Panel {
}
