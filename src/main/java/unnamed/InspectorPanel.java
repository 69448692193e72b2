/*
 * Builds an inspector's widgets in two modes that share the panel's children. refresh, once
 * initialize has set a track, clears the panel and adds the title and then a layout filled by
 * buildLayout. rebuild clears it and adds a group from buildSections, then a group from
 * buildActions. Subclasses fill those hooks with the factories here, most of which bind a widget
 * both ways to a parameter or value. getContext prefers an attached context to the clip's own.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DoublePropertyValue;
import com.drarovan.ramona.core.NumberValue;
import com.drarovan.ramona.core.ObservableValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The inspector panel of a panel layout. It shows the current clip (rebuild lays out the
 * sections, then the actions, that a subclass builds) or a track (refresh lays out what
 * buildLayout adds).
 */
public class InspectorPanel extends InspectorSectionWidget implements ActionTarget {
    /** The style of the small toggles in the sections. */
    protected final Object compactStyle = "compact";
    /** The selected entries of the shown track; with none, the track's own controls are shown. */
    protected final List<Object> selection = new ArrayList<>();
    /**
     * Set only by setClip; getModel, getInspectable and the context fallback all read it.
     */
    private ClipModel clip;
    /**
     * While this is non-null, refresh runs its layout step.
     */
    private TrackModel track;
    private InspectorOptions options;
    private boolean focused;
    /**
     * Non-null only between attach and detach; detach clears it whatever context it is given.
     */
    private InspectorContext context;
    /** The title of the shown object, at the top of the panel. */
    protected final TextLabel title = TextLabel.create();

    /** Shows the track, with the options and focus state; refresh lays it out. */
    protected void initialize(TrackModel track, InspectorOptions options, boolean focused) {
        // Nothing is laid out here; refresh must run after initialize for the track to be shown.
        this.track = track;
        this.options = options;
        this.focused = focused;
    }

    /** Another name of initialize, which the item form of the options is handed to. */
    protected void initInspector(TrackModel track, InspectorOptions options, boolean focused) {
        initialize(track, options, focused);
    }

    public TrackModel getTrack() {
        return track;
    }

    /** The shown track as the handle a track inspector is built for. */
    public TrackHandle getTrackHandle() {
        // Returns the same object as getTrack, which compiles only because a TrackModel is a
        // TrackHandle.
        return track;
    }

    /** Takes the context the inspector listens to while it is shown. */
    protected void attach(InspectorContext context) {
        this.context = context;
    }

    protected void detach(InspectorContext context) {
        this.context = null;
    }

    /**
     * With a track shown, drops the shown widgets and lays the panel out again: the title, then
     * what buildLayout adds.
     */
    @Override
    public void refresh() {
        // The superclass refresh runs even when no track is set; the children are then left as
        // they are.
        super.refresh();
        if (track != null) {
            // Clearing first makes each refresh replace the layout, with the title always above
            // it.
            removeAll();
            add(title);
            LayoutBox layout = createLayout();
            buildLayout(layout);
            add(layout);
        }
    }

    @Override
    public void run() {
        // Running the panel as an action only refreshes it.
        refresh();
    }

    protected void buildLayout(LayoutBox layout) {
    }

    protected LayoutBox createLayout() {
        return LayoutBox.vertical();
    }

    protected void addChildren(LayoutBox layout, Widget child) {
        layout.add(child);
    }

    /** A row of the label's text (a localization key) and the widget, added to the layout. */
    protected void addRow(LayoutBox layout, String key, Widget widget) {
        // Builds the same labeled row as addLabeled, but adds it to a LayoutBox.
        layout.add(createRow(new Widget[] {TextLabel.create(Localization.text(key)), widget}));
    }

    /** A slider that shows the parameter's value and sets it when moved. */
    protected Widget createParameterWidget(Parameter parameter) {
        Slider slider = Slider.create(parameter);
        // The slider starts at and follows the parameter's normalized value; each move passes the
        // slider's value back through setValue.
        slider.setValue(parameter.getNormalizedValue());
        parameter.addValueListener(event -> slider.setValue(parameter.getNormalizedValue()));
        slider.valueProperty().addListener(event -> parameter.setValue(slider.getValue()));
        return slider;
    }

    /** A toggle that is on while the switch parameter is, and switches it when pressed. */
    protected ToggleButton createToggle(String text, String icon, Parameter value) {
        return bindSwitch(ToggleButton.create(), text, icon, value);
    }

    private ToggleButton bindSwitch(ToggleButton toggle, String text, String icon, Parameter value) {
        if (text != null) {
            toggle.setText(text);
        }
        // The icon is set even when it is null, while the BooleanValue toggle skips a null icon.
        toggle.setIcon(icon);
        toggle.setToggle(true);
        ButtonBinding.bind(toggle, value);
        return toggle;
    }

    /** A section of the panel: a column shown as a header. */
    protected HeaderSection createSection() {
        return new HeaderSection();
    }

    /** Adds each row to the section, in order. */
    protected void addRows(LayoutBox section, UiElement[] rows) {
        for (UiElement row : rows) {
            section.add(row);
        }
    }

    /** Hooks that add the rows and options of a track's settings to its section; none by default. */
    protected void appendTrackRows(LayoutBox section, TrackSettings settings) {
    }

    protected void appendTrackOptions(LayoutBox section, TrackSettings settings) {
    }

    /** A field that shows the number and sets it when edited; a number field has no maximum. */
    protected Widget createNumberField(NumberValue value, ValueFormatter formatter) {
        // The formatter is optional. Only a DoublePropertyValue gets the maximum and the two
        // listeners; any other number value gets only what create(value) sets up.
        NumberField field = NumberField.create(value);
        if (formatter != null) {
            field.setFormatter(formatter);
        }
        if (value instanceof DoublePropertyValue) {
            DoublePropertyValue number = (DoublePropertyValue) value;
            field.setMaximum(Double.MAX_VALUE);
            // Set once here so the field does not wait for the first change; after that, one
            // listener in each direction keeps the field and the value in step.
            field.setValue(number.getValue());
            number.addListener(event -> field.setValue(number.getValue()));
            field.valueProperty().addListener(event -> number.set(field.getValue()));
        }
        return field;
    }

    /** An icon button that is on while the switch parameter is, and switches it when pressed. */
    protected ToggleButton createIconButton(String text, String icon, Parameter value) {
        // The same binding as createToggle, on an IconButton; passing it to bindSwitch means
        // IconButton.create returns a ToggleButton.
        return bindSwitch(IconButton.create(), text, icon, value);
    }

    protected void addLabeledControl(LayoutBox layout, String key, Widget widget) {
        addRow(layout, key, widget);
    }

    public com.drarovan.flt.widget.theme.WidgetTheme getSkin() {
        return getTheme();
    }

    /** An inspector's theme is its widget theme: the clip inspector reads the panel style, which the installed theme has not. */
    @Override
    public com.drarovan.flt.widget.theme.WidgetTheme getTheme() {
        // Both getTheme and getSkin lead to getWidgetTheme.
        return getWidgetTheme();
    }

    /** Makes the text follow the binding from now on. */
    protected void bindText(Property<String> text, TextBinding binding) {
        text.bind(binding);
    }

    protected Palette getColors() {
        return Palette.getDefault();
    }

    protected StyleSheet getStyles() {
        return getStyleSheet();
    }

    protected StyleSheet getDimensions() {
        // Styles and dimensions come from one style sheet, which is the default unless
        // getStyleSheet is overridden.
        return getStyleSheet();
    }

    protected void setClip(ClipModel clip, ClipSlot previousClipSlot, boolean clipChanged) {
        // Stores the clip and lays nothing out; rebuild must be called for the clip to be shown.
        this.clip = clip;
    }

    public ClipModel getClip() {
        return clip;
    }

    protected InspectorContext getContext() {
        if (context != null) {
            return context;
        }
        // With no attached context the clip's own context is used, and with neither the result is
        // null.
        return clip == null ? null : clip.context();
    }

    public InspectorModel getModel() {
        // The clip serves as both the model and the inspectable, so both are null until setClip
        // runs.
        return clip;
    }

    public Inspectable getInspectable() {
        return clip;
    }

    /** Drops the shown widgets and builds the sections and actions again. */
    protected void rebuild() {
        // Replaces every child, including a layout that refresh added; sections always come before
        // actions.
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
        // Each section is its own group inside the stack and holds the widgets in array order.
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

    public StyleSheet getStyleSheet() {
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
        // Unlike the Parameter toggle, this one does not call setToggle(true), and it skips a null
        // icon.
        toggle.selectedProperty().bind(value);
        return toggle;
    }

    /** A field that shows the text and writes each edit back to it. */
    protected TextField createTextField(StringValue value) {
        TextField field = TextField.create();
        // The field shows the value's text form through String.valueOf, and each edit writes the
        // field's text back with setValue.
        field.setText(String.valueOf(value));
        value.addListener(event -> field.setText(String.valueOf(value)));
        field.textProperty().addListener(event -> value.setValue(field.getText()));
        return field;
    }

    protected TimeField createTimeField(DoublePropertyValue value) {
        return TimeField.create(value, false);
    }

    protected TimeField createDurationField(DoublePropertyValue value, boolean duration) {
        // createTimeField is this method with the duration flag false.
        return TimeField.create(value, duration);
    }

    /** A slider that shows the value and sets it when moved. */
    protected Slider createSlider(DoublePropertyValue value) {
        Slider slider = Slider.create();
        // Unlike createParameterWidget, this slider shows the raw value, not a normalized one.
        slider.setValue(value.getValue());
        value.addListener(event -> slider.setValue(value.getValue()));
        slider.valueProperty().addListener(event -> value.set(slider.getValue()));
        return slider;
    }

    protected ActionButton createActionButton(String key, String icon, Runnable action) {
        // The key is a localization key and is looked up when the button is made.
        ActionButton button = new ActionButton(Localization.text(key), action);
        if (icon != null) {
            button.setIcon(icon);
        }
        return button;
    }

    /** Makes the enabled state follow the boolean value from now on. */
    @SuppressWarnings("unchecked")
    protected void bindEnabled(Property<Boolean> enabled, ObservableValue value) {
        // The value must be an Attribute, or the cast throws; its Boolean element type is not
        // checked at run time.
        enabled.bind((Attribute<Boolean>) value);
    }
}
