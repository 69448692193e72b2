/*
 * A context holder made with the name "browser_model"; it adds nothing else.
 */
package unnamed;

/**
 * The core service component of the browser.
 */
public class BrowserModel extends ContextHolder {

    public BrowserModel() {
        super("browser_model");
    }
}
