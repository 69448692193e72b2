/*
 * A horizontal box holding one toggle per AutomationType, in values order. Clicking a toggle calls
 * select, which writes the type to the row's lane in the store and refreshes the toggles. showType
 * reads the lane back without creating one.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.ramona.core.ChangeContext;

/** Chooses the automation type of a row's lane: one toggle for each type, the lane's own selected. */
public class AutomationTypeSelector extends Box {
    private final AutomationControlContext context;

    protected AutomationTypeSelector(AutomationControlContext context) {
        super(Orientation.HORIZONTAL, 1);
        this.context = context;
        for (AutomationType type : AutomationType.values()) {
            ToggleButton button = ToggleButton.create();
            button.setText(type.getName());
            button.setAction(() -> select(type));
            add(button);
        }
        // If the row has no lane yet, all toggles start off.
        showType();
    }

    public static AutomationTypeSelector create(AutomationControlContext context) {
        return new AutomationTypeSelector(context);
    }

    /**
     * Sets the type of the row's lane, which is made if it has none yet; the change is recorded on
     * the lane's object, where it is one, so undo sets the type back and the toggles follow.
     */
    public void select(AutomationType type) {
        // With create set to true, selecting a type on a row with no lane makes a lane and keeps
        // it in the store.
        AutomationLane lane = context.getAutomation().getLane(context.getObject(), context.getParameter(), true);
        if (context.getObject() instanceof ChangeContext) {
            ChangeContext object = (ChangeContext) context.getObject();
            // The setter registered for the change also calls showType, so the toggles follow when
            // the recorded change sets the type back.
            object.recordChange(ChangeContext.access("automation_type", o -> lane.getType(), (o, v) -> {
                lane.setType(v);
                showType();
            }), object, lane.getType(), type);
        }
        lane.setType(type);
        showType();
    }

    private void showType() {
        AutomationLane lane = context.getAutomation().getLane(context.getObject(), context.getParameter(), false);
        AutomationType[] types = AutomationType.values();
        // Child i is the button for types[i]. This holds because the constructor adds the buttons
        // first, in the same order.
        for (int i = 0; i < types.length; i++) {
            ((ToggleButton) getChild(i)).setSelected(lane != null && lane.getType() == types[i]);
        }
    }
}
