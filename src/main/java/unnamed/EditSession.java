/*
 * Ties a drag edit to an optional Editor history and an inner RegionEditor that holds the
 * selection and the offset. begin sets the target and clears the region editor; the no-argument
 * begin also starts the history's edit. commit applies the region edit and then commits the
 * history, and startTransaction zeroes the offset for a new step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit a drag makes: begun on a target, then carried out by the region editor, which moves
 * the target and the selected items (loop regions, or the content of warped clips) by the dragged
 * offset when the edit is applied.
 */
public class EditSession {
    private final RegionEditor regionEditor = new RegionEditor();
    private final Editor history;
    private Object target;

    public EditSession() {
        this(null);
    }

    /** A session whose changes are recorded in the edit in progress of the editor. */
    public EditSession(Editor history) {
        this.history = history;
    }

    /** The editor whose edit in progress holds the session's changes; commit ends it as one change. */
    public Editor getHistory() {
        return history;
    }

    public void begin(Object target) {
        this.target = target;
        // Clearing here keeps items and an offset left from an earlier drag from being moved.
        regionEditor.cancelEdit();
    }

    /** Begins an edit of the items added to it, recorded in the editor's edit in progress. */
    public void begin() {
        begin(null);
        // A session built without an editor records nothing.
        if (history != null) {
            history.prepare();
        }
    }

    public void addItem(Object item) {
        regionEditor.selection.add(item);
    }

    /** Applies the edit and ends the editor's edit in progress as one change. */
    public void commit() {
        regionEditor.applyEdit();
        // The moves are made before the history commit counts the change.
        if (history != null) {
            history.commit();
        }
    }

    /** Opens a new step of the edit: its offset starts from zero. */
    public void startTransaction() {
        regionEditor.setDelta(0);
    }

    public RegionEditor getRegionEditor() {
        return regionEditor;
    }

    /** Moves regions by an offset in beats; the offset is previewed until it is applied. */
    public class RegionEditor {
        /**
         * select replaces its contents and addItem appends; applyEdit moves what it holds.
         */
        private final List<Object> selection = new ArrayList<>();
        private double delta;

        public void select(List items) {
            selection.clear();
            selection.addAll(items);
        }

        public void setDelta(double delta) {
            this.delta = delta;
        }

        /** Moves the target and the selected items as one edit, which one undo takes back; a loop region no further back than the timeline's start. */
        public void applyEdit() {
            List<Object> moved = new ArrayList<>(selection);
            // The target goes first; a null target from begin() is skipped, since instanceof is
            // false for null.
            moved.add(0, target);
            EventModel.edit(target, () -> {
                for (Object item : moved) {
                    if (item instanceof LoopRegion) {
                        // a region moved back stops at the timeline's start
                        LoopRegion region = (LoopRegion) item;
                        // Start 2, end 6, delta -5 gives by -2 and range 0 to 4; delta 3 gives 5
                        // to 9.
                        double by = Math.max(delta, -region.getStart());
                        region.setRange(region.getStart() + by, region.getEnd() + by);
                    } else if (item instanceof WarpClip) {
                        ((WarpClip) item).slide(delta);
                    }
                }
            });
            // Clears afterwards, so a second apply moves nothing.
            cancelEdit();
        }

        public void cancelEdit() {
            selection.clear();
            delta = 0;
        }
    }
}
