/*
 * Holds a menu entry's sends in a list that starts empty and that callers change through getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An entry of a channel's menu: a clip with the items (sends) listed under it. */
public class ClipEntry {
    private final List<SendEntry> items = new ArrayList<>();

    public List<SendEntry> getItems() {
        return items;
    }
}
