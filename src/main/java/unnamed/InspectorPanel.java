package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.ObservableValue;

/**
 * The inspector panel of a panel layout. It shows the current clip: rebuild lays out the
 * sections, then the actions, that a subclass builds.
 */
public class InspectorPanel extends Panel {
    /** The style of the small toggles in the sections. */
    protected final Object compactStyle = "compact";
    private ClipModel clip;

    protected void setClip(ClipModel clip, ClipSlot previousClipSlot, boolean clipChanged) {
        this.clip = clip;
    }

    public ClipModel getClip() {
        return clip;
    }

    protected InspectorContext getContext() {
        return clip == null ? null : clip.context();
    }

    public InspectorModel getModel() {
        return clip;
    }

    public Inspectable getInspectable() {
        return clip;
    }

    /** Drops the shown widgets and builds the sections and actions again. */
    protected void rebuild() {
        removeAll();
        WidgetGroup sections = createGroup();
        buildSections(sections);
        add(sections);
        WidgetGroup actions = createGroup();
        buildActions(actions);
        add(actions);
    }

    protected void buildSections(WidgetGroup stack) {
    }

    protected void buildActions(WidgetGroup actions) {
    }

    protected WidgetGroup createGroup() {
        return new WidgetGroup();
    }

    protected void addSection(WidgetGroup stack, Widget[] widgets) {
        WidgetGroup section = createGroup();
        for (Widget widget : widgets) {
            section.add(widget);
        }
        stack.add(section);
    }

    /** A row of the label's text (a localization key) and the widget. */
    protected void addLabeled(WidgetGroup layout, String key, Widget widget) {
        layout.add(createRow(new Widget[] {TextLabel.create(Localization.text(key)), widget}));
    }

    protected Widget createRow(Widget[] widgets) {
        Box row = Box.row(4);
        for (Widget widget : widgets) {
            row.add(widget);
        }
        return row;
    }

    protected StyleSheet getStyleSheet() {
        return StyleSheet.getDefault();
    }

    /** A toggle that shows the value and sets it when pressed. */
    protected ToggleButton createToggle(String text, String icon, BooleanValue value) {
        ToggleButton toggle = ToggleButton.create();
        if (text != null) {
            toggle.setText(text);
        }
        if (icon != null) {
            toggle.setIcon(icon);
        }
        toggle.selectedProperty().bind(value);
        toggle.selectedProperty().addListener(event -> value.set(toggle.isSelected()));
        return toggle;
    }

    /** A field that shows the text and writes each edit back to it. */
    protected TextField createTextField(StringValue value) {
        TextField field = TextField.create();
        field.setText(String.valueOf(value));
        value.addListener(event -> field.setText(String.valueOf(value)));
        field.textProperty().addListener(event -> value.setValue(field.getText()));
        return field;
    }

    protected TimeField createTimeField(DoublePropertyValue value) {
        return TimeField.create(value, false);
    }

    protected TimeField createDurationField(DoublePropertyValue value, boolean duration) {
        return TimeField.create(value, duration);
    }

    /** A slider that shows the value and sets it when moved. */
    protected Slider createSlider(DoublePropertyValue value) {
        Slider slider = Slider.create();
        slider.setValue(value.getValue());
        value.addListener(event -> slider.setValue(value.getValue()));
        slider.valueProperty().addListener(event -> value.set(slider.getValue()));
        return slider;
    }

    protected ActionButton createActionButton(String key, String icon, Runnable action) {
        ActionButton button = new ActionButton(Localization.text(key), action);
        if (icon != null) {
            button.setIcon(icon);
        }
        return button;
    }

    /** Makes the enabled state follow the boolean value from now on. */
    @SuppressWarnings("unchecked")
    protected void bindEnabled(Property<Boolean> enabled, ObservableValue value) {
        enabled.bind((Attribute<Boolean>) value);
    }
}
