/*
 * UI component holding a double value property that setValue clamps between a minimum and a
 * maximum, along with display flags, a chain of sources for the value text, and child widgets made
 * on demand. create(Object) also stores a number value and, for a panel's double property value,
 * binds the value property to it. Several methods are aliases: getValueState, getValueProperty and
 * valueProperty return the same property, getActionBox returns the menu box, and setShowValue and
 * setFormatter forward to their plain setters.
 */
package unnamed;

/** Edits a number between a minimum and a maximum; the value is kept within them. */
public class Slider extends UiComponent {
    /**
     * The value starts at 0, and the range defaults to 0 to 1 with a default value of 0.
     */
    private final Property<Double> value = new Property<>(0.0, null);
    private double minimum, maximum = 1, defaultValue;
    private boolean bipolar, editable = true, labelVisible = true, valueVisible = true, focusable = true;
    private String valueText;
    private Object valueFormat;
    private Object numberValue;

    private Object sliderStyle;
    private LayoutBox menuBox;

    /** The theme the slider is drawn with. */
    public com.drarovan.flt.widget.theme.WidgetTheme getSkin() {
        return getWidgetTheme();
    }

    public Object getSliderStyle() {
        return sliderStyle;
    }

    public void setSliderStyle(Object style) {
        sliderStyle = style;
    }

    public Property<Double> getValueState() {
        return valueProperty();
    }

    /** The listener hears of each change of the value. */
    public void addValueListener(ChangeListener listener) {
        value.addListener(listener);
    }

    private Widget editor;

    /** The widget that edits the value in place of the slider's own text entry, shown with the slider. */
    public void setEditor(Widget editor) {
        this.editor = editor;
        // Each call adds the editor as another child, while the field keeps only the last one.
        add(editor);
    }

    public static Slider create() {
        return new Slider();
    }

    public static Slider create(Object kindOrValue) {
        Slider slider = new Slider();
        // Kept for any argument, so that getValueText can later use it as a Parameter.
        slider.numberValue = kindOrValue;
        // a panel's number value is shown, and set when the slider is moved
        if (kindOrValue instanceof NumberValue && kindOrValue instanceof com.drarovan.ramona.core.DoublePropertyValue) {
            com.drarovan.ramona.core.DoublePropertyValue value = (com.drarovan.ramona.core.DoublePropertyValue) kindOrValue;
            slider.valueProperty().bindBoth(value, value::set);
        }
        return slider;
    }

    public static Slider forValue(Object numberValue) {
        return create(numberValue);
    }

    public double getValue() {
        return value.get();
    }

    public void setValue(double v) {
        // Clamps the value into the range: with the range 0 to 1, 1.4 becomes 1 and -0.2 becomes
        // 0. Writes made directly through the property do not pass through this clamp.
        value.set(Math.max(minimum, Math.min(maximum, v)));
    }

    public Property<Double> getValueProperty() {
        return value;
    }

    public Property<Double> valueProperty() {
        return value;
    }

    public Object getNumberValue() {
        return numberValue;
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
        // Setting the current value again clamps it into the new range; setMaximum does the same.
        setValue(getValue());
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
        setValue(getValue());
    }

    public void setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Sets the value back to the default. */
    public void reset() {
        // Goes through setValue, so a default outside the range is clamped.
        setValue(defaultValue);
    }

    public void setBipolar(boolean bipolar) {
        this.bipolar = bipolar;
    }

    public boolean isBipolar() {
        return bipolar;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setLabelVisible(boolean visible) {
        labelVisible = visible;
    }

    public void setValueVisible(boolean visible) {
        valueVisible = visible;
    }

    public void setShowValue(boolean show) {
        setValueVisible(show);
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /** The slider shows the scroll model's offset and scrolls it when moved. */
    public void setScrollModel(ScrollModel model) {
        // Hands the offset property and its setter to bindBoth, the same pairing that
        // create(Object) uses for number values.
        value.bindBoth(model.getOffsetProperty(), model.getOffsetProperty()::set);
    }

    public void setValueText(String text) {
        valueText = text;
    }

    /** The text set, else the value through the formatter set, else the text of the slider's parameter, else the plain value. */
    public String getValueText() {
        // The sources are tried in order: set text first, then a ValueFormat or a ValueFormatter
        // applied to the value, then a Parameter's display value, and finally String.valueOf, for
        // example "0.5".
        if (valueText != null) {
            return valueText;
        } else if (valueFormat instanceof ValueFormat) {
            return ((ValueFormat) valueFormat).format(getValue());
        } else if (valueFormat instanceof ValueFormatter) {
            return ((ValueFormatter) valueFormat).toText(getValue());
        } else if (valueFormat instanceof Parameter || numberValue instanceof Parameter) {
            // A Parameter set as the format takes precedence over one given as the number value.
            return ((Parameter) (valueFormat instanceof Parameter ? valueFormat : numberValue)).getDisplayValue();
        }
        return String.valueOf(getValue());
    }

    public void setValueFormat(Object format) {
        valueFormat = format;
    }

    public void setFormatter(Object formatter) {
        setValueFormat(formatter);
    }

    public void setFlexibility(float weight) {
        setStretch(weight);
    }

    public void setMinimumWidth(Size width) {
        // The width's pixel value becomes the preferred width.
        setPreferredWidth(width.getValue());
    }

    public void setPadding(double padding) {
        setMargin(padding);
    }

    public void refresh() {
        // Clamps the current value again, for example after the property was written directly.
        setValue(getValue());
    }

    /** The box the slider's menu controls are put in, made and added on first use. */
    public LayoutBox getMenuBox() {
        if (menuBox == null) {
            menuBox = LayoutBox.horizontal();
            add(menuBox);
        }
        return menuBox;
    }

    public LayoutBox getActionBox() {
        return getMenuBox();
    }
}
