package unnamed;

import com.drarovan.base.geom.Orientation;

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
        showType();
    }

    public static AutomationTypeSelector create(AutomationControlContext context) {
        return new AutomationTypeSelector(context);
    }

    /** Sets the type of the row's lane, which is made if it has none yet. */
    public void select(AutomationType type) {
        context.getAutomation().getLane(context.getObject(), context.getParameter(), true).setType(type);
        showType();
    }

    private void showType() {
        AutomationLane lane = context.getAutomation().getLane(context.getObject(), context.getParameter(), false);
        AutomationType[] types = AutomationType.values();
        for (int i = 0; i < types.length; i++) {
            ((ToggleButton) getChild(i)).setSelected(lane != null && lane.getType() == types[i]);
        }
    }
}
