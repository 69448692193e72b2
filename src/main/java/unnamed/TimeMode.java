/*
 * An enum of two constants, BEATS and RAW, with no members.
 */
package unnamed;

/** How a note is placed in time: on the beats, or at the raw time of the audio it follows. */
public enum TimeMode {
    BEATS, RAW
}
