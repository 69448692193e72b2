package unnamed;

/** The note editor: an adjustment (in semitones) is prepared, adjusted and committed. */
public class NoteEditor extends Editor {
    private double adjustment;

    @Override
    public void prepare() {
        super.prepare();
        adjustment = 0;
    }

    public void adjust(double amount) {
        adjustment += amount;
    }
}
