/*
 * Binds an EnumProperty to a fixed list of choices. The box's text always shows the label that the
 * label provider gives for the property's current value. This text is refreshed when the box is
 * built, when the provider changes and after each select. select checks the value against the
 * choices, writes it to the property, refreshes the text and then calls the change handler with
 * the box as source.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Chooses one of a list of values for an enum property: it shows the chosen value's label and
 * sets the property when the user picks another, then tells its change handler.
 */
public class ChoiceBox extends UiComponent {
    private final EnumProperty property;
    private final List<Object> choices;
    /**
     * The default provider is an empty anonymous LabelProvider, so labels come from the
     * interface's default method until setLabelProvider is called.
     */
    private LabelProvider labelProvider = new LabelProvider() { };
    private EventHandler changeHandler;

    protected ChoiceBox(EnumProperty property, List<Object> choices) {
        this.property = property;
        this.choices = choices;
        // Runs after field initialisation, so the default label provider is already set and the
        // initial text shows the property's current value.
        showChoice();
    }

    /** A box offering every constant of the setting's enum. */
    public static ChoiceBox forSetting(EnumProperty setting) {
        Object value = setting.getValue();
        // The setting's current value must be a non-null enum constant, or the cast throws; every
        // constant of its enum becomes a choice.
        return new ChoiceBox(setting, Arrays.asList(((Enum<?>) value).getDeclaringClass().getEnumConstants()));
    }

    public static ChoiceBox forValues(EnumProperty property, Object[] values) {
        return new ChoiceBox(property, Arrays.asList(values));
    }

    public List<Object> getChoices() {
        return choices;
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        showChoice();
    }

    public void setChangeHandler(EventHandler changeHandler) {
        this.changeHandler = changeHandler;
    }

    /** The user picks the value: the property takes it and the change handler hears of it. */
    public void select(Object value) {
        // A value not in the list is rejected before the property is touched, so a failed select
        // changes nothing.
        if (!choices.contains(value)) {
            throw new IllegalArgumentException("Not a choice: " + value);
        }
        // The text is refreshed after the property changes, and the handler runs last, so it sees
        // the new value and text.
        property.setValue(value);
        showChoice();
        if (changeHandler != null) {
            changeHandler.eventOccurred(this);
        }
    }

    private void showChoice() {
        Object label = labelProvider.getLabel(property.getValue());
        // A null label shows as empty text rather than the string "null".
        setText(label == null ? "" : String.valueOf(label));
    }
}
