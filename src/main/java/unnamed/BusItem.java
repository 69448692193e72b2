/*
 * Holds one int index, fixed at construction; nothing here checks its range.
 */
package unnamed;

/** One bus (device channel) of an audio device, by its index from 0. */
public class BusItem {
    private final int index;

    public BusItem(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
