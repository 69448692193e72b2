/*
 * An enum of two constants, BEATS and DURATION, with no members.
 */
package unnamed;

public enum TimeBase {
    BEATS, DURATION
}
