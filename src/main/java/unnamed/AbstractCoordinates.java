/*
 * Holds a primary and a secondary value that can be written until seal is called; after that,
 * setValues throws.
 */
package unnamed;

/**
 * A pair of coordinates that is set once and then sealed; coordinates compare by their primary
 * (first) value.
 */
public abstract class AbstractCoordinates implements Comparable {
    private double primary;
    private double secondary;
    private boolean sealed;

    protected final void setValues(double primary, double secondary) {
        if (sealed) {
            throw new IllegalStateException("coordinates are sealed");
        }
        this.primary = primary;
        this.secondary = secondary;
    }

    public final void seal() {
        // Sealing is one-way: no method clears the flag.
        sealed = true;
    }

    public final boolean isSealed() {
        return sealed;
    }

    public double primaryValue() {
        return primary;
    }
}
