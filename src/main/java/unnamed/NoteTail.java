/*
 * Gives access to a note's sounding end: its length, and the updater that sends changes to it.
 */
package unnamed;

/** The sounding end of a note or of a clip's audio: its length, and the updates sent to it. */
public interface NoteTail {

    double getLength();

    void setLength(double length);

    NoteUpdater getUpdater();
}
