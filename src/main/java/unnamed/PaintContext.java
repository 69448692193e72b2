/*
 * Holds one MeterColors reference for meter painting; the reference is set once in the constructor
 * and never replaced.
 */
package unnamed;

/** What a meter is painted with: its colours. */
public class PaintContext {
    private final MeterColors colors;

    public PaintContext(MeterColors colors) {
        this.colors = colors;
    }

    public MeterColors getColors() {
        return colors;
    }
}
