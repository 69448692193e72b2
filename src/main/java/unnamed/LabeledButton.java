/*
 * Builds on ToggleButton with toggling turned off in the constructor. The factories set the label
 * layout and the style. setAction binds the text and the enabled state, while setPressHandler sets
 * only the behaviour.
 */
package unnamed;

/**
 * A button with an icon and a label placed beside it as its label layout says. Given an action,
 * it runs the action, shows the action's label as its text and is enabled while the action is.
 */
public class LabeledButton extends ToggleButton {
    public static final ButtonStyle DEFAULT_STYLE = ButtonStyle.BUTTON;
    /**
     * Defaults to the label above the icon with no gap, and create replaces it.
     */
    private LabelLayout labelLayout = new LabelLayout(LabelPosition.ABOVE, 0);
    /**
     * Kept apart from the text property that setAction binds; setLabel and getLabel only store and
     * return it.
     */
    private String label;
    private IconStyle iconStyle;

    protected LabeledButton() {
        // The button is momentary from construction on.
        setToggle(false);
    }

    /** Where the label goes beside the icon, and the gap between them. */
    public record LabelLayout(LabelPosition position, int gap) {
    }

    public static LabelLayout labelLayout(LabelPosition position, int gap) {
        return new LabelLayout(position, gap);
    }

    public static LabeledButton create(LabelLayout layout, ButtonStyle style) {
        LabeledButton button = new LabeledButton();
        button.labelLayout = layout;
        button.setStyle(style);
        return button;
    }

    /** A button with no label, in the default style. */
    public static LabeledButton createPlain() {
        // Uses the same layout as the field default, so it differs from a bare instance only in
        // the style it sets.
        return create(new LabelLayout(LabelPosition.ABOVE, 0), DEFAULT_STYLE);
    }

    public LabelLayout getLabelLayout() {
        return labelLayout;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setAction(Action action) {
        super.setAction(action);
        // The action must not be null, because its properties are read here. From then on the text
        // and enabled state follow the action.
        textProperty().bind(action.labelProperty());
        enabledProperty().bind(action.enabledProperty());
    }

    /** What a press of the button does (a momentary button reacts to the press, not to a toggle). */
    public void setPressHandler(Runnable handler) {
        super.setAction(handler);
    }

    public void setIconStyle(IconStyle style) {
        iconStyle = style;
    }

    public IconStyle getIconStyle() {
        return iconStyle;
    }
}
