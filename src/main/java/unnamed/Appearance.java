/*
 * Stores a layer's opacity, starting at 1; the setter keeps any float as given, with no clamping.
 */
package unnamed;

/** How a layer is drawn over those below it: its opacity, from 0 (unseen) to 1. */
public class Appearance {
    private float alpha = 1;

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
