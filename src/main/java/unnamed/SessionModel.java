package unnamed;

/**
 * The model of a browser session: its main section, which holds what the browser searches, and
 * the source of its filters.
 */
public class SessionModel implements BrowserEnvironment {
    private final BrowserSource mainSection = new BrowserSource("Results");
    private final FilterSection filterSource = new FilterSection("Filters");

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
}
