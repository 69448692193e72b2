package unnamed;

/**
 * An editor panel: the document it edits, its zoom and snap scale, and the edit in progress,
 * which is committed to the document or left.
 */
public class Editor extends Panel {
    private Object document;
    private double zoom = 1;
    private double snapScale = 1;
    private boolean editing;
    private int commits;

    public static Editor create() {
        return new Editor();
    }

    public Object getDocument() {
        return document;
    }

    public void setDocument(Object document) {
        this.document = document;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public double getSnapScale() {
        return snapScale;
    }

    /** The time at the x position, at the editor's zoom (pixels per time unit). */
    public double toTime(double x) {
        return x / zoom;
    }

    public Editor getMarkerEditor() {
        return this;
    }

    public void prepare() {
        editing = true;
    }

    public boolean isActive() {
        return editing;
    }

    public void setActive(boolean active) {
        editing = active;
    }

    /** Leaves the edit in progress without committing it. */
    public void reset() {
        editing = false;
    }

    /** Ends the edit in progress and counts it as one change of the document. */
    public void commit() {
        if (editing) {
            editing = false;
            commits++;
        }
    }

    public int getCommitCount() {
        return commits;
    }

    public void onInit() {
        setUp();
    }
}
