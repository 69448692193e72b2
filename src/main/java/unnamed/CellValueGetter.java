/*
 * Maps a row item to the cell data its column shows.
 */
package unnamed;

/** Gives a column's cell data for a row item. */
public interface CellValueGetter {

    CellData get(Object rowItem);
}
