/*
 * Holds the paint a progress indicator's bar is drawn with.
 */
package unnamed;

/** The look of a progress indicator: the paint of its bar. */
public class ProgressStyle {
    private final Paint barPaint;

    public ProgressStyle(Paint barPaint) {
        this.barPaint = barPaint;
    }
}
