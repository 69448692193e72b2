/*
 * Builds an editor widget for each property of one object and binds it to the property's value in
 * both directions. edit hands the target and its properties to buildEditor, which a subclass
 * overrides or which falls through to buildContent, and the widget returned replaces the content.
 * createEditor picks the widget by the run-time class of the current value, so a null value or a
 * value of another class gets no widget. Set-up runs initializeBase first, which marks the editor
 * not initialized, and finishInitialization last.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.PropertyInfo;

/**
 * Edits the properties of one object: an editor for each, laid out by the subclass. A boolean is
 * edited with a toggle, a number with a slider and a text with a text field; a property of another
 * kind gets no editor.
 */
public abstract class PropertiesEditor extends Container implements InputWidget, com.drarovan.ramona.core.ValueObject {
    private final UiContext environment = new UiContext();

    protected void initializePropertiesEditor() {
        setInitialized(false);
    }

    /** The first set-up step under the name the editors of another version call it. */
    protected void initializeBase() {
        initializePropertiesEditor();
    }

    protected void finishInitialization() {
        setInitialized(true);
    }

    /** Shows the editors of the target's properties in place of what the editor showed. */
    public void edit(Object target, List<PropertyInfo> properties) {
        // Throws UnsupportedOperationException when a subclass overrides neither buildEditor nor
        // buildContent.
        setContent(buildEditor(target, properties));
    }

    /** Lays out the editors; an editor of the other version lays them out in buildContent. */
    protected Widget buildEditor(Object target, List properties) {
        // The raw List lets a list of PropertyInfo pass where buildContent expects DisplayValue
        // items.
        return buildContent(target, properties);
    }

    /** Lays out the editors of the items, each a property; every editor lays them out in one of the two. */
    protected Widget buildContent(Object content, List<DisplayValue> itemList) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " lays out no properties");
    }

    /** The editor of the item, a property, as createEditor makes it. */
    protected Widget createWidget(DisplayValue item) {
        // The item must be a PropertyInfo; any other DisplayValue throws ClassCastException here.
        return createEditor((PropertyInfo) item);
    }

    /** The editor of the property, bound both ways to its value; null for a kind it cannot edit. */
    protected Widget createEditor(PropertyInfo property) {
        Property<Object> value = property.getValue();
        // The kind is read from the current value once, when the editor is made; a later value of
        // another class still reaches this widget's listener, which casts it.
        if (value.get() instanceof Boolean) {
            ToggleButton toggle = ToggleButton.create();
            toggle.setSelected((Boolean) value.get());
            // Widget to value here, value to widget on the next line, so an edit on either side
            // reaches the other.
            toggle.selectedProperty().addListener(event -> value.set(toggle.isSelected()));
            value.addListener(event -> toggle.setSelected((Boolean) value.get()));
            return toggle;
        }
        if (value.get() instanceof Number) {
            Slider slider = Slider.create();
            // The number reaches the slider as a double, whatever its boxed class.
            slider.setValue(((Number) value.get()).doubleValue());
            slider.getValueState().addListener(event -> value.set(slider.getValue()));
            value.addListener(event -> slider.setValue(((Number) value.get()).doubleValue()));
            return slider;
        }
        if (value.get() instanceof String) {
            TextField field = TextField.create();
            field.setText((String) value.get());
            field.getTextModel().addListener(event -> value.set(field.getText()));
            value.addListener(event -> field.setText((String) value.get()));
            return field;
        }
        // Returns null rather than an empty widget, so code that lays out the editors has to allow
        // for a missing editor.
        return null;
    }

    /** What the editor's widgets are styled with. */
    protected UiContext getEnvironment() {
        // Each editor makes its own UiContext and keeps it for its whole life.
        return environment;
    }

    /** The theme the editors are drawn with. */
    public com.drarovan.flt.widget.theme.WidgetTheme getUiContext() {
        return getWidgetTheme();
    }

    /** The looks of a properties editor: the fill behind each of its sections. */
    public static final class EditorStyle {
        private final FillStyle sectionBackground = new FillStyle(0.25f, 0.25f, 0.25f, 1f);

        public FillStyle getSectionBackground() {
            return sectionBackground;
        }
    }
}
