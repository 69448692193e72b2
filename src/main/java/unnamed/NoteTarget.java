/*
 * Receives a note drag: update is called for each intermediate start, length, key and pitch, and
 * finish is called with the final ones.
 */
package unnamed;

/** Where a note drag draws: the note being drawn, updated while the drag runs and finished on release. */
public interface NoteTarget {

    NoteTail getNoteTail();

    void update(double start, double length, int key, double pitchFactor);

    void finish(double start, double length, int key, double pitchFactor);
}
