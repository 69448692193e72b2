/*
 * A context holder made with the name "browser"; setupBrowser only calls the inherited initialize.
 */
package unnamed;

/**
 * The document component of the browser.
 */
public class Browser extends ContextHolder {

    public Browser() {
        super("browser");
    }

    public void setupBrowser() {
        initialize();
    }
}
