/*
 * Holds the inputs for a fader's layout and derives its length and thickness from them.
 */
package unnamed;

/** Lays out a section's fader: its length from the room its row leaves, less the margins; a small one is thinner. */
class FaderLayoutPolicy {
    final InspectorSectionWidget section;
    final LayoutMode mode;
    final int margin;
    final boolean small;

    FaderLayoutPolicy(InspectorSectionWidget section, LayoutMode mode, int margin, boolean small) {
        this.section = section;
        this.mode = mode;
        this.margin = margin;
        this.small = small;
    }

    /** The fader's length in a row with that much room. */
    long getLength(long available) {
        // The margin comes off both ends and the result is floored at zero: with margin 6, a room
        // of 100 gives 88 and a room of 10 gives 0.
        return Math.max(0, available - 2L * margin);
    }

    long getThickness() {
        return small ? 4 : 8;
    }
}
