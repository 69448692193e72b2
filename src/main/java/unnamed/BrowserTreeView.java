package unnamed;

/** A browser tree node as a view: the same roles as the other browser views. */
public interface BrowserTreeView extends BrowserResultsView {
}
