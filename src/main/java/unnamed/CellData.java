/*
 * Holds the value a cell shows for a row item, fixed when the object is built.
 */
package unnamed;

/** What a cell shows for a row item: its value. */
public class CellData {
    private final Object value;

    public CellData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
