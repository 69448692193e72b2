/*
 * Sets a layout item's share of spare room; the class cannot be instantiated.
 */
package unnamed;

/**
 * The weights by which layouts share out their spare room among the items.
 */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    /**
     * The item must be a Widget; its stretch is the weight.
     */
    public static void setWeight(Object item, float weight) {
        ((Widget) item).setStretch(weight);
    }
}
