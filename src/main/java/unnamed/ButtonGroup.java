/*
 * A horizontal box that adds a selection listener to each toggle button added as its child; other
 * widgets are added without one.
 */
package unnamed;

/**
 * A group of toggle buttons of which at most one is selected: selecting one clears the others,
 * but for those that show a value of their own (bound, as the transport panel's punch and loop buttons).
 */
public class ButtonGroup extends Box {
    public static ButtonGroup create() {
        ButtonGroup group = new ButtonGroup();
        group.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        return group;
    }

    @Override
    public void addChild(Widget child, int index) {
        super.addChild(child, index);
        if (child instanceof ToggleButton) {
            ToggleButton button = (ToggleButton) child;
            // Acts only when this button becomes selected. Deselecting never selects another
            // button, so the group can end with none selected.
            button.selectedProperty().addListener(event -> {
                if (button.isSelected()) {
                    for (Widget other : children) {
                        // Skips buttons whose selected property has a source, leaving them as
                        // their source sets them, so a bound button can stay selected beside
                        // another.
                        if (other != button && other instanceof ToggleButton
                                && ((ToggleButton) other).selectedProperty().getSource() == null) {
                            ((ToggleButton) other).setSelected(false);
                        }
                    }
                }
            });
        }
    }

    public ToggleButton getSelected() {
        // Returns the first selected toggle in child order, or null when none is selected. With
        // bound buttons more than one may be selected, and only the first is returned.
        for (Widget w : children) {
            if (w instanceof ToggleButton && ((ToggleButton) w).isSelected()) {
                return (ToggleButton) w;
            }
        }
        return null;
    }
}
