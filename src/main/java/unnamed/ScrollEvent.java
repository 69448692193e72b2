/*
 * An immutable wheel event that holds only the distance scrolled, set once at construction.
 */
package unnamed;

/** A turn of the scroll wheel: how far. */
public class ScrollEvent {
    private final double delta;

    public ScrollEvent(double delta) {
        this.delta = delta;
    }

    public double getDelta() {
        return delta;
    }
}
