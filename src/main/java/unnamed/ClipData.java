/*
 * Holds a clip's current range and stretch beside the pending ones that a drag sets. commit copies
 * the pending values over, and when the object was built from a document clip it applies them to
 * that clip in one edit. Until commit runs, the getters report the values from before the drag.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Committable;

/**
 * A clip as a drag edits it: its range and stretch, and the range and stretch it takes when the
 * edit is committed.
 */
public class ClipData implements Committable {
    private double start;
    private double end;
    /**
     * 1 means unstretched; the clip constructor replaces both with the clip's stretch.
     */
    private double stretch = 1;
    private double newStart;
    private double newEnd;
    private double newStretch = 1;
    private TrackTarget override;
    private NoteClip clip;

    public ClipData(double start, double end) {
        this.start = newStart = start;
        this.end = newEnd = end;
    }

    /** The clip of the document as a drag edits it; the commit sets its range and stretch. */
    public ClipData(NoteClip clip) {
        // The end is derived: a clip at 4 with length 3 gives the range 4 to 7.
        this(clip.getStartOffset(), clip.getStartOffset() + clip.getLength());
        this.clip = clip;
        stretch = newStretch = clip.getStretch();
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public double getStretch() {
        return stretch;
    }

    /** Where the clip is being moved to, or null when it stays where it starts. */
    public TrackTarget getOverride() {
        return override;
    }

    /** Sets the range the clip takes on commit. */
    public void setRange(double start, double end) {
        newStart = start;
        newEnd = end;
    }

    /** Sets the stretch the clip takes on commit. */
    public void setStretch(double stretch) {
        newStretch = stretch;
    }

    public Object getAdapter(Class<?> type) {
        // Answers itself for any type it is an instance of, such as ClipData or Committable, and
        // null otherwise.
        return type.isInstance(this) ? this : null;
    }

    /**
     * Takes the new range and stretch. A clip of the document takes them too, as one change: a
     * moved start leaves its notes where they were on the timeline.
     */
    @Override
    public void commit() {
        start = newStart;
        end = newEnd;
        stretch = newStretch;
        if (clip != null) {
            EventModel.edit(clip, () -> {
                // The content offset is worked out before moveTo changes the start offset: a clip
                // at 4 with content offset 0, committed to start 6, gets content offset 2, then
                // moves to 6.
                clip.setContentOffset(clip.getContentOffset() + start - clip.getStartOffset());
                clip.moveTo(start);
                clip.setLength(end - start);
                clip.setStretch(stretch);
            });
        }
    }
}
