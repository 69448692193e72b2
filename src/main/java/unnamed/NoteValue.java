/*
 * The single note value timing modifiers work on.
 */
package unnamed;

/** The note value a timing modifier works on. */
public enum NoteValue {
    SIXTEENTH
}
