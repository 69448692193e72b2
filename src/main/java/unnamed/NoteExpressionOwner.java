/*
 * setSelectedNoteExpression ignores a name equal to the current one; otherwise it records the old
 * and new names and then applies. applySelectedNoteExpression, which SELECTED_NOTE_EXPRESSION also
 * replays, stores the name and notifies observers only when it differs.
 * getSelectedNoteExpressionField wraps the same access in a new StringValue on each call.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringField;
import com.drarovan.ramona.core.StringValue;

import java.util.ArrayList;
import java.util.List;

/**
 * An object with a selected note expression (such as "velocity"), by name. A set is recorded so it
 * can be undone; an apply (also the undo's) stores it and tells the scripts' observers.
 */
public class NoteExpressionOwner extends BaseNode {
    private static final ValueAccess SELECTED_NOTE_EXPRESSION = ChangeContext.access(
            NoteExpressionOwner::getSelectedNoteExpression, NoteExpressionOwner::applySelectedNoteExpression);

    public String selectedNoteExpression = "velocity";
    private final List<ValueObserver> observers = new ArrayList<>();

    public String getSelectedNoteExpression() {
        return selectedNoteExpression;
    }

    public void setSelectedNoteExpression(String name) {
        // Objects.equals lets a null name be compared without an exception.
        if (!java.util.Objects.equals(name, selectedNoteExpression)) {
            // Recorded before applying so the old name is captured.
            recordChange(SELECTED_NOTE_EXPRESSION, this, selectedNoteExpression, name);
            applySelectedNoteExpression(name);
        }
    }

    public void applySelectedNoteExpression(String name) {
        // Computed before the assignment, because afterwards the two values would always be equal.
        boolean changed = !java.util.Objects.equals(name, selectedNoteExpression);
        selectedNoteExpression = name;
        if (changed) {
            // Iterates over a copy so an observer can add or remove observers while being
            // notified.
            for (ValueObserver observer : new ArrayList<>(observers)) {
                observer.send(name);
            }
        }
    }

    public StringField getSelectedNoteExpressionField() {
        return new StringValue(this, SELECTED_NOTE_EXPRESSION);
    }

    public void addSelectedNoteExpressionObserver(ValueObserver observer) {
        observers.add(observer);
    }

    public void removeSelectedNoteExpressionObserver(ValueObserver observer) {
        observers.remove(observer);
    }
}
