/*
 * Holds a minimum snap step of 1/16, which nothing here changes.
 */
package unnamed;

/** The grid settings: the smallest step that positions snap to. */
public class GridModel extends ModuleComponent {
    private double minStep = 1.0 / 16;

    public double getMinStep() {
        return minStep;
    }
}
