/*
 * Builds a horizontal group of toggle buttons, one per option, kept in step with a string property
 * both ways: pressing a button writes its option, and a change of an attribute value reselects the
 * matching button. With allowNone off, if a deselected button leaves the group with no selection,
 * that button is selected again.
 */
package unnamed;

import com.drarovan.ramona.core.StringProperty;

/**
 * A row of toggle buttons, one an option, of which the one of the value's option is selected;
 * pressing another one makes its option the value.
 */
public class SegmentedChoice extends ButtonGroup {
    /**
     * True by default, so by default every button may be off at once.
     */
    private boolean allowNone = true;

    @SuppressWarnings("unchecked")
    public static SegmentedChoice create(StringProperty value, String[] options) {
        SegmentedChoice choice = new SegmentedChoice();
        choice.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        for (String option : options) {
            ToggleButton button = ToggleButton.create();
            button.setText(option);
            choice.add(button);
            button.selectedProperty().addListener(event -> {
                // The option is written only when the value is also a Property; otherwise pressing
                // a button leaves the value unchanged.
                if (button.isSelected() && value instanceof Property) {
                    ((Property<String>) value).set(option);
                } else if (!button.isSelected() && !choice.allowNone && choice.getSelected() == null) {
                    button.setSelected(true);
                }
            });
        }
        if (value instanceof Attribute) {
            Attribute<String> source = (Attribute<String>) value;
            // Each button is selected when its text equals the value and cleared otherwise, so a
            // value that matches no option clears every button.
            ChangeListener<Object> follow = event -> choice.select(source.get());
            source.addListener(follow);
            // Applied once now, so the first selection matches the current value before any change
            // arrives.
            choice.select(source.get());
        }
        return choice;
    }

    public void setAllowNone(boolean allowNone) {
        this.allowNone = allowNone;
    }

    private void select(String option) {
        for (Widget child : getChildren()) {
            ((ToggleButton) child).setSelected(child.getText().equals(option));
        }
    }
}
