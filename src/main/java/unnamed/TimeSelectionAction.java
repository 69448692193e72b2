/*
 * Wraps an action definition and handler as an Action with a null third argument, and adds a
 * time-selection flag that starts false and can be set and read at any time.
 */
package unnamed;

/** An action of a panel that works on the time selection while the time-selection tool is on. */
public class TimeSelectionAction extends Action {
    private boolean timeSelection;

    public TimeSelectionAction(ActionDefinition definition, Object handler) {
        super(definition, handler, null);
    }

    public void setTimeSelection(boolean timeSelection) {
        this.timeSelection = timeSelection;
    }

    public boolean isTimeSelection() {
        return timeSelection;
    }
}
