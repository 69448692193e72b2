/*
 * An action category that also stores its parent category's name as a plain string, set once at
 * construction.
 */
package unnamed;

/**
 * The scope of the key commands inside one kind of browser, below the scope of its parent kind.
 */
public class BrowserKey extends ActionCategory {
    private final String parent;

    public BrowserKey(String name, String parent) {
        super(name);
        this.parent = parent;
    }

    public String getParent() {
        return parent;
    }
}
