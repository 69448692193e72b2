/*
 * A button whose boolean selected property starts off and is returned by several accessor names,
 * so bindings made through any of them share one state. A press checks visibility and enablement,
 * may flip the state, then runs the inherited press. The button can bind its state to an attribute
 * and feed a lazily made indicator from it. It also keeps style, border, drop target and command
 * source values.
 */
package unnamed;

/**
 * A button that is on or off: pressing it flips its selected state, then runs its action. A button bound
 * to a value flips it (its state sets the value) unless its action switches the value itself.
 */
public class ToggleButton extends Button {
    private final Property<Boolean> selected = new Property<>(false, null);
    private boolean toggleable = true;
    private boolean momentary;
    private Object dropTarget;

    public ToggleButton() {
        selected.setEdited(true);
    }

    public static ToggleButton create() {
        return new ToggleButton();
    }

    public boolean isSelected() {
        return selected.get();
    }

    public void setSelected(boolean on) {
        selected.set(on);
    }

    public Property<Boolean> selectedProperty() {
        return selected;
    }

    /**
     * Returns the same property object as selectedProperty and the four accessors that follow it.
     */
    public Property<Boolean> selected() {
        return selected;
    }

    public Property<Boolean> activeProperty() {
        return selected;
    }

    public Property<Boolean> getValueTarget() {
        return selected;
    }

    public Property<Boolean> getCheckedSetting() {
        return selected;
    }

    public Property<Boolean> valueProperty() {
        return selected;
    }

    public void setToggle(boolean toggleable) {
        this.toggleable = toggleable;
    }

    /**
     * An alias of setToggle.
     */
    public void setToggleable(boolean toggleable) {
        setToggle(toggleable);
    }

    /** A momentary button is on only while it is held; a press leaves it off. */
    public void setMomentary(boolean momentary) {
        this.momentary = momentary;
    }

    @Override
    public void press() {
        // A hidden or disabled button neither flips its state nor runs its action.
        if (!isVisible() || !isEnabled()) {
            return;
        }
        // If the property is bound, the state flips only when no action is set; otherwise the
        // action is left to change the value. If it is unbound, the state flips only when the
        // button is toggleable and not momentary, so setToggle(false) or setMomentary(true) leaves
        // it unchanged.
        if (selected.getSource() != null ? getAction() == null : toggleable && !momentary) {
            setSelected(!isSelected());
        }
        super.press();
    }

    public void setHighlightColor(Paint color) {
        setIconColor(color);
    }

    public void setTextAlignment(float alignment) {
        setHorizontalAlignment(alignment);
    }

    public void setDropTarget(Object target) {
        dropTarget = target;
    }

    public void setFlat(boolean flat) {
        setOpaque(!flat);
    }

    private Widget indicator;
    private Border pressedBorder;
    private TooltipStyle tooltipStyle;
    private CommandSource commandSource;

    /** Where the button's commands come from, such as the theme's "View" category. */
    public void setCommandSource(CommandSource source) {
        commandSource = source;
    }

    public CommandSource getCommandSource() {
        return commandSource;
    }

    /** Makes the selected state mirror the value from now on, when it is an observable attribute. */
    @SuppressWarnings("unchecked")
    public void bind(Bindable value) {
        // Any other Bindable is ignored, and the state stays unbound.
        if (value instanceof Attribute) {
            selected.bind((Attribute<Boolean>) value);
        }
    }

    /** A lamp that is lit while the button is on. */
    public Widget getIndicator() {
        // Made on the first call and bound once to the selected property; later calls return the
        // same widget.
        if (indicator == null) {
            indicator = new Widget();
            indicator.activeProperty().bind(selected);
        }
        return indicator;
    }

    public void setPressedBorder(Border border) {
        pressedBorder = border;
    }

    public TooltipStyle getTooltipStyle() {
        return tooltipStyle;
    }

    public void setTooltipStyle(TooltipStyle style) {
        tooltipStyle = style;
    }
}
