/*
 * A Property built with "value_formatter" and 0; resetState is an empty hook.
 */
package unnamed;

/** The field of a tree column's cells that formats their values. */
public class DataFormatter extends Property {

    public DataFormatter() {
        super("value_formatter", 0);
    }

    protected void resetState() {
    }
}
