/*
 * A filter section whose constructor only passes the name on; it adds no members.
 */
package unnamed;

/**
 * The main section of a browser: the items the browser searches.
 */
public class BrowserSource extends FilterSection {
    public BrowserSource(String name) {
        super(name);
    }
}
