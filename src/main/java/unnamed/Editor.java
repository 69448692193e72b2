/*
 * Editor panel holding a document, zoom, snap scale and a simple edit flag with a commit counter.
 * prepare, setActive and the move methods raise the flag; commit clears it and counts one commit
 * only if it was raised; reset clears it without counting. Beat-marker moves are previewed by
 * storing the sources and offset, which getMarkerOffset adds in, and applied by moving the markers
 * in one edit and committing.
 */
package unnamed;

import java.util.List;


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
    private List<?> previewSources = List.of();
    private double previewOffset;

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
        // At zoom 2, x = 300 gives time 150.
        return x / zoom;
    }

    public Editor getMarkerEditor() {
        // Returns itself, so marker edits use this editor's own edit flag and counter.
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
        previewSources = List.of();
    }

    /** Shows the beat markers of the sources moved by the offset, until the move is applied or reset. */
    public void previewMove(List<?> sources, MarkerSource origin, double offset, int lane, double snapScale) {
        prepare();
        // Keeps the caller's list itself, which getMarkerOffset tests for membership.
        previewSources = sources;
        previewOffset = offset;
    }

    /** Moves the beat markers of the sources by the offset, as one change. */
    public void applyMove(List<?> sources, MarkerSource origin, double offset, int lane, double snapScale) {
        EventModel.edit(origin, () -> {
            for (Object source : sources) {
                ((MarkerSource) source).moveBeatMarkers(offset);
            }
        });
        // The preview is cleared first, so getMarkerOffset stops adding the previewed offset.
        previewSources = List.of();
        // Raising the flag just before commit makes every applied move count, even with no edit in
        // progress.
        prepare();
        commit();
    }

    /** How far the source's markers are moved, the move being previewed included. */
    public double getMarkerOffset(MarkerSource source) {
        double offset = source.getBeatMarkerOffset();
        // With a stored offset of 1.5 and a preview of 0.5, a previewed source reports 2.0 and any
        // other source 1.5.
        return previewSources.contains(source) ? offset + previewOffset : offset;
    }

    /** Ends the edit in progress and counts it as one change of the document. */
    public void commit() {
        // Repeated commits without a new prepare count nothing.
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
