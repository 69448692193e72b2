/*
 * Names one field of a SerialRecord and reads or writes that field on each call, keeping no copy
 * of the value.
 */
package unnamed;

/** A plain value of a record of a file, read and written in place. */
public class ValueElement {
    private final SerialRecord record;
    private final String name;

    public ValueElement(SerialRecord record, String name) {
        this.record = record;
        this.name = name;
    }

    public Object getValue() {
        return record.getField(name);
    }

    public void setValue(Object value) {
        record.setField(name, value);
    }
}
