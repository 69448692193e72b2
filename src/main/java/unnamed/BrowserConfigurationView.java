package unnamed;

/**
 * The view of the browser's configuration: its packages, library and locations.
 */
public interface BrowserConfigurationView {
}
