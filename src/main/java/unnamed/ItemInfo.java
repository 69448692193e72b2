/*
 * A single getter, and the implementation decides where the name comes from.
 */
package unnamed;

/** What a browser shows of an item: its name. */
public interface ItemInfo {
    String getName();
}
