/*
 * An abstract widget type that only passes its name and id up.
 */
package unnamed;

/**
 * Widget type of the search sessions shown in a compact browser.
 */
public abstract class CompactBrowserSessionWidget extends CompactBrowserWidget {

    protected CompactBrowserSessionWidget(String name, int id) {
        super(name, id);
    }
}
