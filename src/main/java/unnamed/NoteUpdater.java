/*
 * Sends changes to notes that are already sounding, addressed by note id; flush sends what has
 * been queued.
 */
package unnamed;

/** Sends updates of sounding notes: a note's pitch factor while it plays, and its end. */
public interface NoteUpdater {

    /** Sends the updates queued so far. */
    void flush();

    void setValue(int noteId, float value);

    void end(int noteId, float releaseVelocity);
}
