/*
 * Converts between pixel columns and beats using the scroll start and the zoom of ZoomableWidget;
 * the tempo and warped flag are only stored and returned here.
 */
package unnamed;

/**
 * A zoomable widget laid out along a time axis: x is the time in beats from the axis start, at
 * the zoom. A warped axis shows the times of audio as it plays at the axis tempo.
 */
public class TimeAxisWidget extends ZoomableWidget {
    private double start;
    private double tempo = TempoMath.DEFAULT_TEMPO;
    private boolean warped;

    public double getStart() {
        return start;
    }

    /** Scrolls the axis: the time shown at x = 0. */
    public void setStart(double beats) {
        start = beats;
        // Repaints at once, since every pixel position depends on the start.
        repaint();
    }

    public double pixelToTime(double x) {
        // The inverse of timeToPixel, so the zoom is pixels per beat: with start 8 and zoom 20, x
        // = 40 is beat 10, and timeToPixel(10) gives 40 again.
        return start + x / getZoom();
    }

    public double timeToPixel(double time) {
        return (time - start) * getZoom();
    }

    /** The time of a pixel column of the content. */
    public double toDataX(double x) {
        return pixelToTime(x);
    }

    /** The tempo of the axis, in beats per minute. */
    public double getTimeBase() {
        return tempo;
    }

    public void setTimeBase(double beatsPerMinute) {
        tempo = beatsPerMinute;
    }

    public boolean isWarped() {
        return warped;
    }

    public void setWarped(boolean warped) {
        this.warped = warped;
    }

    public TimeAxisWidgetType getTimeAxisWidgetType() {
        // The object type must be a TimeAxisWidgetType, or the cast throws ClassCastException.
        return (TimeAxisWidgetType) getObjectType();
    }

    public TimeAxisWidget getTimeAxisWidgetPeer() {
        return this;
    }
}
