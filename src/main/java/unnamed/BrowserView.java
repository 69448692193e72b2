package unnamed;

/** A browser panel view. */
public class BrowserView extends LayoutView {
}
