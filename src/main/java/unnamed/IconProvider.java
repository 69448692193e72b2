/*
 * Single-method lookup that a column calls for each row item to get its icon cell data.
 */
package unnamed;

/** Gives the name of the icon a column shows for a row item, or null for none. */
public interface IconProvider {

    CellData getIconName(Object rowItem);
}
