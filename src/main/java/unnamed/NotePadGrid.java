/*
 * Rebuilds every pad whenever the base note or layout changes: the base note property's listener
 * and setLayout both call buildPads. buildPads clears the box and adds one row box per pad row,
 * top row first. Each pad is labelled with the note number from getNote. create sets the vertical
 * orientation before the first build.
 */
package unnamed;

/**
 * A grid of note pads. In the fourths layout each row starts a fourth above the row below it; the
 * drum layout has two rows of four pads. The first pad shows the base note.
 */
public class NotePadGrid extends Box {
    /**
     * Defaults to 60, and setting it rebuilds all pads.
     */
    private final Property<Integer> baseNote = new Property<>(60, note -> buildPads());
    private KeyboardLayout layout = KeyboardLayout.ISO_FOURTH;

    public static NotePadGrid create() {
        NotePadGrid grid = new NotePadGrid();
        grid.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        grid.buildPads();
        return grid;
    }

    public void setLayout(KeyboardLayout layout) {
        this.layout = layout;
        buildPads();
    }

    public Property<Integer> getBaseNoteSetting() {
        return baseNote;
    }

    public void setBaseNote(int note) {
        baseNote.set(note);
    }

    /** A disposed grid no longer follows the base note it was bound to. */
    @Override
    public void dispose() {
        baseNote.unbind();
        super.dispose();
    }

    public void setFirstNote(int note) {
        setBaseNote(note);
    }

    /** The note of the pad at the row (counted from the bottom) and column. */
    private int getNote(int row, int column) {
        // With base 60, fourths row 1, column 2 gives 60+5+2=67, and drum row 1, column 0 gives
        // 64.
        return layout == KeyboardLayout.DRUM ? baseNote.get() + row * 4 + column : baseNote.get() + row * 5 + column;
    }

    private void buildPads() {
        removeAll();
        // The drum layout makes 2×4 = 8 pads; any other layout makes 4×12 = 48.
        int rows = layout == KeyboardLayout.DRUM ? 2 : 4;
        int columns = layout == KeyboardLayout.DRUM ? 4 : 12;
        // Rows are added from the highest down, so the lowest notes end up at the bottom.
        for (int row = rows - 1; row >= 0; row--) {
            Box pads = Box.row();
            for (int column = 0; column < columns; column++) {
                Button pad = new Button();
                pad.setText(Integer.toString(getNote(row, column)));
                pads.add(pad);
            }
            add(pads);
        }
    }
}
