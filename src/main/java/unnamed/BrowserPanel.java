package unnamed;

/** The browser panel of a panel layout. */
public class BrowserPanel extends Panel {
}
