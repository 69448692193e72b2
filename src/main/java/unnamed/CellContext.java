/*
 * Carries the row item a cell is asked about; it is set once and only read back.
 */
package unnamed;

/** The row a cell is asked about: the row's item. */
public class CellContext {
    private final Object value;

    public CellContext(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
