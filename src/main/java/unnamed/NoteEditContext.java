/*
 * Pairs a grid with a notation descriptor; both are fixed at construction and handed back as the
 * same references on every call.
 */
package unnamed;

/** What editing a note works with: the editor's grid and the note's notation. */
public class NoteEditContext {
    private final Grid grid;
    private final NotationDescriptor notation;

    public NoteEditContext(Grid grid, NotationDescriptor notation) {
        this.grid = grid;
        this.notation = notation;
    }

    public Grid getGrid() {
        return grid;
    }

    public NotationDescriptor getNotationDescriptor() {
        return notation;
    }
}
