/*
 * Wraps any frame source together with a show-title flag that starts false.
 */
package unnamed;

/**
 * What a framed panel shows in its frame: the frame source's title, if the title is shown.
 */
public class FrameModel {
    private final Object frameSource;
    private boolean showTitle;

    public FrameModel(Object frameSource) {
        this.frameSource = frameSource;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /** The title the frame shows: the frame info's title, or none. */
    public String getTitle() {
        // Returns null unless the flag is on and the source is a FrameInfo; a null source also
        // gives null, because instanceof is false for null.
        return showTitle && frameSource instanceof FrameInfo ? ((FrameInfo) frameSource).getTitle() : null;
    }
}
