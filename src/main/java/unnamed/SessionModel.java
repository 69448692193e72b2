/*
 * Implements BrowserEnvironment over a fixed "Results" browser source and a "Filters" filter
 * section; getModel and getMainSection return the same source object.
 */
package unnamed;

/**
 * The model of a browser session: its main section, which holds what the browser searches, and
 * the source of its filters.
 */
public class SessionModel implements BrowserEnvironment {
    private final BrowserSource mainSection = new BrowserSource("Results");
    private final FilterSection filterSource = new FilterSection("Filters");
    /**
     * Starts with one column built from the main section and a FrameInfo of its name. It is copied
     * into an ArrayList because List.of is immutable, so the list getFrameSource returns, the same
     * list each time, can be added to.
     */
    private final java.util.List<PanelSource> columns = new java.util.ArrayList<>(
            java.util.List.of(new PanelSource(new FrameInfo(mainSection.getName()), mainSection)));

    public BrowserSource getMainSection() {
        return mainSection;
    }

    @Override
    public BrowserSource getModel() {
        return mainSection;
    }

    @Override
    public FilterSection getFilterSource() {
        return filterSource;
    }

    /** One column, of the main section, unless a session adds more. */
    @Override
    public java.util.List<PanelSource> getFrameSource() {
        return columns;
    }
}
