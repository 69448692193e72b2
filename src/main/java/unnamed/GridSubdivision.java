/*
 * Each subdivision carries the number of notes in its tuplet, with 1 for straight.
 */
package unnamed;

/** The subdivision of a grid beat: straight, or tuplets of 3, 5 or 7. */
public enum GridSubdivision {
    STRAIGHT(1), TRIPLET(3), QUINTOLE(5), SEPTOLE(7);

    private final int notes;

    GridSubdivision(int notes) {
        this.notes = notes;
    }

    public int getNotes() {
        return notes;
    }
}
