/*
 * Fills a flow box, spaced 3 apart, with one tag link per tag, each under the key "tag", in
 * collection order.
 */
package unnamed;

import java.util.Collection;

/** A row of tag links in a flow box; its wrapping flag is only kept. */
public class TagList extends FlowBox {
    private boolean wrapping;

    public static TagList create(Collection<String> tags) {
        TagList list = new TagList();
        list.setSpacing(3);
        for (String tag : tags) {
            list.add(TagLink.create("tag", tag));
        }
        return list;
    }

    /**
     * Colors the children present at the time of the call, one by one.
     */
    public void setTextColor(Color color) {
        for (Widget child : getChildren()) {
            child.setColor(color);
        }
    }

    public void setWrapping(boolean wrapping) {
        this.wrapping = wrapping;
    }
}
