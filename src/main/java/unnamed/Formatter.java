/*
 * A utility class with a private constructor; format ignores the timeline and formats the value
 * with a ValueFormat whose unit is percent.
 */
package unnamed;

/** Formats values shown while dragging. */
public final class Formatter {

    private Formatter() {
    }

    /** The value as a whole percentage, 0.5 being "50 %". */
    public static String format(double value, Timeline timeline) {
        return new ValueFormat(null, Unit.PERCENT, null).format(value);
    }
}
