package unnamed;

/**
 * A canvas widget shown at a zoom, in pixels per beat, and at the scale of the user interface.
 */
public class ZoomableWidget extends CanvasWidget {
    private double zoom = 16;
    private double scale = 1;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double pixelsPerBeat) {
        zoom = pixelsPerBeat;
        repaint();
    }

    /** The beats one pixel spans: the larger, the less detail is shown. */
    public double getDetailLevel() {
        return 1 / zoom;
    }

    /** A size in pixels at the scale of the user interface. */
    public long scaled(long pixels) {
        return Math.round(pixels * scale);
    }

    public ZoomableWidgetType getZoomableWidgetType() {
        return (ZoomableWidgetType) getObjectType();
    }

    public ZoomableWidget getZoomableWidgetPeer() {
        return this;
    }
}
