/*
 * Any point type that can report one double as its value.
 */
package unnamed;

/** A point with a value, such as a point of an envelope. */
public interface ValuePoint {
    double getValue();
}
