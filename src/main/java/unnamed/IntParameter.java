/*
 * Sets an int parameter from an int, a float or a long. The float and long forms convert the value
 * and call setIntegerValue.
 */
package unnamed;

/**
 * An int parameter of a layout item or colour, found by name. It takes its value in any numeric
 * form, rounded to an int.
 */
public interface IntParameter {

    boolean isSettable();

    void setIntegerValue(int value);

    default void setFloatValue(float value) {
        setIntegerValue(Math.round(value));
    }

    default void setLongValue(long value) {
        // The cast keeps the low 32 bits, so a long beyond the int range wraps.
        setIntegerValue((int) value);
    }
}
