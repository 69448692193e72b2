/*
 * Keeps one process-wide history of finished edits and a redo list. A depth counter makes only the
 * outermost begin/end pair create a step. begin records how many changes ChangeContext holds, and
 * end compares against that count to decide whether a step exists. undo and redo move Edit entries
 * between the two lists and have ChangeContext replay the changes. The many begin and end aliases
 * all funnel into those two methods.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the changes that one user edit makes into one undoable step. A setter brackets its work
 * with begin(target, value) and end(); every change that ChangeContext records in between belongs
 * to the edit, and undo and redo replay the edit's changes as a whole. Nested edits join the
 * outermost one. While objects are read or copied (a batch runs) there is no recorder, and
 * changes are applied without an edit.
 */
public class EditRecorder {
    /**
     * The single recorder every lookup returns, so all objects share one undo history.
     */
    private static final EditRecorder shared = new EditRecorder();

    /**
     * One finished edit: what was set, and to what.
     */
    public static final class Edit {
        public final Object target;
        public final Object value;

        Edit(Object target, Object value) {
            this.target = target;
            this.value = value;
        }
    }

    private final List<Edit> done = new ArrayList<>();
    private final List<Edit> undone = new ArrayList<>();
    /**
     * Nesting level of open edits; zero means no edit is open.
     */
    private int depth;
    /**
     * Counts the outermost edits ever begun, numbering them from 1.
     */
    private int edits;
    private Object target;
    private Object value;
    /**
     * Size of ChangeContext's recorded change list when the outer edit opened.
     */
    private int start;

    /**
     * The recorder of the object's edits, or null while a batch runs.
     */
    public static EditRecorder forObject(Object object) {
        // The object argument is ignored; only whether a batch is running decides the result.
        return ChangeContext.isInBatch() ? null : shared;
    }

    /**
     * This and the following lookups all delegate to forObject, so each returns the shared
     * recorder, or null during a batch.
     */
    public static EditRecorder find(Object object) {
        return forObject(object);
    }

    public static EditRecorder findFor(Object object) {
        return forObject(object);
    }

    public static EditRecorder forContext(Object object) {
        return forObject(object);
    }

    public static EditRecorder forNode(Object object) {
        return forObject(object);
    }

    public static EditRecorder forParameter(Object object) {
        return forObject(object);
    }

    public static EditRecorder forSource(Object object) {
        return forObject(object);
    }

    public static EditRecorder forTarget(Object object) {
        return forObject(object);
    }

    public static EditRecorder of(Object object) {
        return forObject(object);
    }

    public static EditRecorder recorderFor(Object object) {
        return forObject(object);
    }

    /**
     * Opens an edit that sets target to value; the changes recorded until the matching end belong
     * to it.
     */
    public void begin(Object target, Object value) {
        // Only the outermost begin captures target, value and the start index. For example,
        // begin(a,1) then begin(b,2) leaves target a at depth 2, and b is not kept.
        if (depth++ == 0) {
            edits++;
            this.target = target;
            this.value = value;
            start = ChangeContext.getRecordedChanges().size();
        }
    }

    /**
     * Closes the edit. An edit that recorded no change leaves no step.
     */
    public void end() {
        // The assert only fires when assertions are enabled. The depth check below still makes an
        // unmatched end a no-op.
        assert depth > 0;
        // Inner ends only decrement: depth 2 drops to 1 and returns, leaving the step to the outer
        // end.
        if (depth == 0 || --depth > 0)
            return;
        // A larger size than the start count means at least one change was recorded during the
        // edit.
        if (ChangeContext.getRecordedChanges().size() > start) {
            done.add(new Edit(target, value));
            // A new step empties the redo list, so redo cannot reapply edits undone before this
            // one.
            undone.clear();
        }
        // Cleared whether or not a step was kept, so the edit's target and value are not held
        // after it closes.
        target = null;
        value = null;
    }

    /** The number of the edit that is open, which the changes recorded in it carry; 0 when none is. */
    static int openEdit() {
        // Reads the shared instance; for example, during the third outermost edit it returns 3.
        return shared.depth > 0 ? shared.edits : 0;
    }

    public boolean canUndo() {
        // Refuses while an edit is open, so history is not replayed in the middle of an edit.
        return !done.isEmpty() && depth == 0;
    }

    public boolean canRedo() {
        return !undone.isEmpty() && depth == 0;
    }

    /**
     * Undoes every change of the last edit, newest first (ChangeContext undoes an edit's changes together).
     */
    public void undo() {
        // Throws IndexOutOfBoundsException when the history is empty, so check canUndo first.
        Edit edit = done.remove(done.size() - 1);
        ChangeContext.undoLast();
        undone.add(edit);
    }

    public void redo() {
        // Throws IndexOutOfBoundsException when nothing is undone, so check canRedo first.
        Edit edit = undone.remove(undone.size() - 1);
        ChangeContext.redoLast();
        done.add(edit);
    }

    // The callers name the opening and closing of an edit in several ways.

    public void begin(Object target, Object[] arguments) {
        // The cast selects begin(Object, Object) and stores the array as the value; without it
        // this overload would call itself forever.
        begin(target, (Object) arguments);
    }

    /**
     * The array forms route through begin(Object, Object[]) and so through the cast above.
     */
    public void beginAction(Object target, Object[] arguments) {
        begin(target, arguments);
    }

    public void beginCall(Object target, Object[] arguments) {
        begin(target, arguments);
    }

    public void beginChange(Object target, Object value) {
        begin(target, value);
    }

    public void beginEdit(Object target, Object value) {
        begin(target, value);
    }

    public void beginPropertyChange(Object target, Object value) {
        begin(target, value);
    }

    public void beginSet(Object target, Object value) {
        begin(target, value);
    }

    public void record(Object target, Object value) {
        begin(target, value);
    }

    public void recordChange(Object target, Object value) {
        begin(target, value);
    }

    public void recordEdit(Object target, Object value) {
        begin(target, value);
    }

    public void recordListChange(Object target, Object[] arguments) {
        begin(target, arguments);
    }

    /**
     * Every closing name from here on calls end and nothing else.
     */
    public void commit() {
        end();
    }

    public void commitCall() {
        end();
    }

    public void complete() {
        end();
    }

    public void endAction() {
        end();
    }

    public void endCall() {
        end();
    }

    public void endChange() {
        end();
    }

    public void endEdit() {
        end();
    }

    public void endListChange() {
        end();
    }

    public void endPropertyChange() {
        end();
    }

    public void endSet() {
        end();
    }

    public void finish() {
        end();
    }

    public void finishAction() {
        end();
    }

    public void finishChange() {
        end();
    }

    public void finishEdit() {
        end();
    }
}
