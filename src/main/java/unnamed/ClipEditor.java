/*
 * Holds the snap grid, the edit session, the mode settings and the current stretch value, and
 * passes trims and stretches on to a ClipData as pending values. Each change starts with the
 * inherited prepare, and finishTrim or the release form of stretchClip then commits. Positions
 * snap only when the caller asks for it.
 */
package unnamed;

/** The editor of a clip: trims, stretches and mirrors the clip's events on a snap grid. */
public class ClipEditor extends Editor {
    private final SnapGrid snapGrid = new SnapGrid();
    private final EditSession editSession = new EditSession(this);
    private final ModeSettings settings = new ModeSettings();
    /**
     * Starts at 1, the unstretched factor.
     */
    private double value = 1;

    public void beginTrim() {
        prepare();
    }

    public void finishTrim() {
        commit();
    }

    public SnapGrid getSnapGrid() {
        return snapGrid;
    }

    public EditSession getEditSession() {
        return editSession;
    }

    public ModeSettings getSettings() {
        return settings;
    }

    /** The timeline the editor sits in, null while it is in none. */
    public Timeline getTimeline() {
        return findAncestor(Timeline.class);
    }

    /** The stretch factor of the clip, 1 when unchanged; negative when mirrored. */
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        // prepare runs on every set, even when the value does not change.
        prepare();
        this.value = value;
    }

    /** The value mirrored around zero. */
    public double mirror(double value) {
        // mirror(1.5) is -1.5; the stored value is left as it is.
        return -value;
    }

    /** The position, snapped to the grid when asked. */
    public double snapValue(double pos, ClipData clip, TrackModel track, Timeline timeline, boolean snap) {
        return snap ? snapGrid.snap(pos) : pos;
    }

    /**
     * Trims the clip from its range (from origin, its start or the target it is moved to, to end)
     * to the new one; the clip takes it when committed.
     */
    public void stretchClip(ClipData clip, Object origin, double end, double newStart, double newEnd, int flags) {
        prepare();
        // The clip keeps its old range until its own commit runs.
        clip.setRange(newStart, newEnd);
    }

    /** Sets the stretch of the clip to the value; the clip takes it when committed. */
    public void stretchClip(ClipData clip, TrackModel track, Timeline timeline, double time, double value) {
        setValue(value);
        // The editor's value and the clip's pending stretch get the same number, so getValue shows
        // what the clip will take.
        clip.setStretch(value);
    }

    /** Sets the stretch of the clip to the value on the release, and commits it to the clip. */
    public void stretchClip(ClipData clip, TrackModel track, Timeline timeline, double time, double value,
            int flags) {
        stretchClip(clip, track, timeline, time, value);
        // The commit also applies any pending range, so a trim set earlier lands together with the
        // stretch.
        clip.commit();
    }

    public void initialize() {
        setUp();
    }
}
