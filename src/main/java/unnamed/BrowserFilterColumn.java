/*
 * A fixed name with a mutable list of items. getItems hands out the list itself, so callers fill
 * the column by adding to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter column of a browser search: a named list of the items that the results can be filtered by.
 */
public class BrowserFilterColumn {
    private final String name;
    private final List<Object> items = new ArrayList<>();

    public BrowserFilterColumn(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Object> getItems() {
        return items;
    }
}
