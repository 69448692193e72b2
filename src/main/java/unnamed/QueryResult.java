/*
 * Holds a query's source, options and item list exactly as the constructor receives them. The item
 * list is stored by reference, so getItems returns that same list.
 */
package unnamed;

import java.util.List;

/** What a query found: its items, and the source and options they were found with. */
public class QueryResult {
    private final Object source;
    private final Object options;
    private final List<?> items;

    public QueryResult(Object source, Object options, List<?> items) {
        this.source = source;
        this.options = options;
        this.items = items;
    }

    public Object getSource() {
        return source;
    }

    public Object getOptions() {
        return options;
    }

    public List<?> getItems() {
        return items;
    }
}
