/*
 * Callers pass start and end times and whether to animate.
 */
package unnamed;

/** A view that shows a range of time. */
public interface RangeView {

    void showRange(double start, double end, boolean animate);
}
