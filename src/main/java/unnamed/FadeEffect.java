/*
 * Holds one immutable opacity factor; nothing here checks that it lies within a range.
 */
package unnamed;

/** A fading of a widget's look: while the effect is on, the widget shows at the given opacity. */
public class FadeEffect {
    private final double factor;

    public FadeEffect(double factor) {
        this.factor = factor;
    }

    public double getFactor() {
        return factor;
    }
}
