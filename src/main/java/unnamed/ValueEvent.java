/*
 * An immutable record of which value of a source changed, given by its index, and of the new float
 * value; it keeps no old value.
 */
package unnamed;

/**
 * Tells that a value of an event source changed: the index of the value and its new value.
 */
public class ValueEvent {
    private final Object source;
    private final int index;
    private final float value;

    public ValueEvent(Object source, int index, float value) {
        this.source = source;
        this.index = index;
        this.value = value;
    }

    public Object getSource() {
        return source;
    }

    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }
}
