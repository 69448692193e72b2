/*
 * Builds a list panel that shows one filter section. forFilter does exactly what forColumn does,
 * so column lists and filter lists are made the same way.
 */
package unnamed;

/**
 * The list of a section in a column browser: a column of results or a filter.
 */
public class BrowserList extends ListPanel {

    public static BrowserList forColumn(FilterSection section) {
        BrowserList list = new BrowserList();
        list.show(section);
        return list;
    }

    public static BrowserList forFilter(FilterSection section) {
        return forColumn(section);
    }
}
