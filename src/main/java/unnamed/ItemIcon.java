/*
 * Holds the side length as a long, set once in the constructor.
 */
package unnamed;

/** The square an inspector item's icon is drawn in, by its side length in pixels. */
public class ItemIcon {
    private final long size;

    public ItemIcon(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
