/*
 * Two constants, whose ordinal values are 0 for MINIMUM and 1 for CENTER.
 */
package unnamed;

/** Where a slider's bar starts: at its minimum or at its centre. */
public enum Origin {
    MINIMUM, CENTER
}
