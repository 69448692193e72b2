/*
 * Holds a note's start beat and velocity, both fixed at construction, until the note's end is
 * read.
 */
package unnamed;

/** A note that was started and not yet ended while a MIDI file is read: its start and velocity. */
class PendingNote {
    final double startBeat;
    final int velocity;

    PendingNote(double startBeat, int velocity) {
        this.startBeat = startBeat;
        this.velocity = velocity;
    }
}
