/*
 * Four questions a browser asks of an adapter for each element: accept, removable, visible, and
 * which ItemInfo to show.
 */
package unnamed;

/** Tells a browser which of its items it shows and may remove, and what it shows of them. */
public interface BrowserItemAdapter {
    boolean accepts(Object element);

    boolean testRemovable(Object element);

    boolean testVisible(Object element);

    ItemInfo getPackageInfoFor(Object element);
}
