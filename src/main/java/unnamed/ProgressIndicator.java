/*
 * Draws a progress bar whose value is held in a Property starting at 0.0, with a flag for an
 * indeterminate run and a style to draw with.
 */
package unnamed;

/**
 * A bar that shows the progress of a task, from 0 to 1, or that it runs for an unknown time.
 */
public class ProgressIndicator extends Widget {
    /**
     * Created with no change callback, unlike PositionBar's repainting property.
     */
    private final Widget.Property<Double> progress = new Widget.Property<>(0.0, null);
    private boolean indeterminate;
    private ProgressStyle progressStyle;

    public static ProgressIndicator create() {
        return new ProgressIndicator();
    }

    public Widget.Property<Double> progressValue() {
        return progress;
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    public void setProgressStyle(ProgressStyle progressStyle) {
        this.progressStyle = progressStyle;
        // A new style can change how the bar is drawn, so the widget is invalidated.
        invalidate();
    }

    public void setUpProgressIndicator() {
        // Resets the progress to zero through the property setter.
        progress.set(0.0);
    }
}
