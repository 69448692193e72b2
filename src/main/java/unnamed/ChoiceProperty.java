/*
 * Groups a chosen value, the list it is picked from and the widgets offered as its menu actions.
 */
package unnamed;

import java.util.List;

/** A value chosen from a list, with the actions its menu offers. */
public class ChoiceProperty {
    private final Widget.Property<Object> value;
    private final List<?> choices;
    private final Widget[] actions;

    public ChoiceProperty(Widget.Property<Object> value, List<?> choices, Widget... actions) {
        this.value = value;
        this.choices = choices;
        // The varargs array is stored as given, and getActions returns that same array, so changes
        // to its elements are shared.
        this.actions = actions;
    }

    public Widget.Property<Object> getValue() {
        return value;
    }

    public List<?> getChoices() {
        return choices;
    }

    public Widget[] getActions() {
        return actions;
    }
}
