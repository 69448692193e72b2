/*
 * Turns edits of one event into actions and a stepping method for the inspector's controls, all
 * working on the event given at construction. Duplicating runs inside a single undoable edit,
 * while the nudges and value steps change the event's models directly.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** The actions of an event that the inspector's buttons and steppers run. */
public class EventActions {
    /** The step the nudge actions move an event by, in beats: a sixteenth note. */
    static final double NUDGE_STEP = 0.25;

    private final EventModel event;

    public EventActions(EventModel event) {
        this.event = event;
    }

    /** Puts a copy of the event right after it. */
    public Runnable getDuplicate() {
        // The copy starts at the event's end, so an event from 0 to 1 beat yields a copy from 1 to
        // 2. Making the copy also adds it to the clip's list, and edit makes that one step
        // wherever the event has a recorder.
        return () -> EventModel.edit(event, () -> event.copy().setStart(event.getEnd()));
    }

    /** Whether the event can be duplicated: a locked one cannot. */
    public BooleanValue getDuplicateModel() {
        return new BooleanValue(!event.isLocked());
    }

    public Runnable getNudgeEarlier() {
        // setStart clamps at zero, so nudging earlier from 0.1 lands on 0, not on -0.15.
        return () -> event.setStart(event.getStartModel().getValue() - NUDGE_STEP);
    }

    public Runnable getNudgeLater() {
        return () -> event.setStart(event.getStartModel().getValue() + NUDGE_STEP);
    }

    /** Steps the event's value: a note's key by a semitone, an audio event's transposition. */
    public void adjustValue(int steps) {
        if (event.isNoteModel()) {
            // The key is clamped to 0–127, so key 126 stepped by 3 gives 127 and key 1 stepped by
            // -4 gives 0.
            event.getKeyModel().set(Math.max(0, Math.min(127, event.getKeyModel().getValue() + steps)));
        } else {
            NoteEditor editor = event.getTransposeModel();
            // The editor is always prepared before the step and committed after it, in this order.
            editor.prepare();
            editor.adjust(steps);
            editor.commit();
        }
    }
}
