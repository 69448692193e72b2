/*
 * Supplies the pieces a browser is built from: the main source, the filter section and a list of
 * panel sources for its columns.
 */
package unnamed;

/**
 * What a browser is built from: its model section and the source of its filters.
 */
public interface BrowserEnvironment {

    BrowserSource getModel();

    FilterSection getFilterSource();

    /** What the columns of a column browser show, one source for each column. */
    java.util.List<PanelSource> getFrameSource();
}
