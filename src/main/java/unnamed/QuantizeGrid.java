/*
 * Declares two constants, MEASURE (ordinal 0) and then BEAT (ordinal 1).
 */
package unnamed;

/** The grid a time is quantized to: a whole measure or a beat. */
public enum QuantizeGrid {
    MEASURE, BEAT
}
