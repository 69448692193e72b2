/*
 * Wraps an event model with its edit context and time map. Start and end are read from the note on
 * every call, never cached. The time mode starts as beats and is the only thing here that can
 * change. getTimeMap and getTimeMapping return the same map.
 */
package unnamed;

/** A note of the clip as a lane shows it: the note, how it is placed in time and its edit context. */
public class NoteEvent {
    private final EventModel note;
    private final NoteEditContext context;
    private final TimeMap timeMap;
    private TimeMode timeMode = TimeMode.BEATS;

    public NoteEvent(EventModel note, NoteEditContext context, TimeMap timeMap) {
        this.note = note;
        this.context = context;
        this.timeMap = timeMap;
    }

    public EventModel getNote() {
        return note;
    }

    public NoteEditContext getEditContext() {
        return context;
    }

    public double getStartTime() {
        // Read from the note's start model, while the end comes from the note's own getEnd.
        return note.getStartModel().getValue();
    }

    public double getEndTime() {
        return note.getEnd();
    }

    public TimeMode getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(TimeMode mode) {
        timeMode = mode;
    }

    public TimeMap getTimeMap() {
        return timeMap;
    }

    /** The mapping the note's times are read through. */
    public TimeMap getTimeMapping() {
        return timeMap;
    }
}
