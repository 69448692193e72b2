/*
 * A button component that keeps its look (kind, display mode, icon, colour, size factor, variant)
 * in fields, and passes text, action, icon, tooltip and style to the inherited setters. Every
 * static factory comes down to one of the two constructors. The text forms go through
 * create(text), which gives a null action, and the icon forms switch the display mode to icons
 * only. Several setters are other names for one inherited setter, such as setLabel for setText and
 * setClickHandler for setAction.
 */
package unnamed;

/** A push button: pressing it runs its action, if it is visible and enabled. */
public class Button extends UiComponent {
    /**
     * A new button is of DEFAULT kind and shows icons and text until told otherwise.
     */
    private ButtonKind kind = ButtonKind.DEFAULT;
    private DisplayMode displayMode = DisplayMode.ICONS_AND_TEXT;
    private String iconName;
    private Paint iconColor;
    private float sizeFactor = 1f;
    private boolean submit;
    private String variant;
    private ActionId actionId;

    public Button() {
    }

    public void setActionId(ActionId actionId) {
        this.actionId = actionId;
    }

    /**
     * Sets the text before the action. The action may be null, as the one-argument create passes.
     */
    public Button(String text, Runnable action) {
        setText(text);
        setAction(action);
    }

    public static Button create() {
        return new Button();
    }

    public static Button create(String text) {
        return new Button(text, null);
    }

    public static Button create(String text, Runnable action) {
        return new Button(text, action);
    }

    public static Button withText(String text) {
        return create(text);
    }

    public static Button withLabel(String text) {
        return create(text);
    }

    public static Button createTextButton(String text) {
        return create(text);
    }

    public static Button createIconButton() {
        Button button = new Button();
        // Sets the field directly, and sets no text and no icon.
        button.displayMode = DisplayMode.ICONS_ONLY;
        return button;
    }

    public static Button iconOnly() {
        return createIconButton();
    }

    /** The button that submits the form it is in. */
    public static Button createSubmit(String text) {
        Button button = create(text);
        // Only sets the submit flag; the text and the null action come from create.
        button.submit = true;
        return button;
    }

    public ButtonKind getKind() {
        return kind;
    }

    public void setKind(ButtonKind kind) {
        this.kind = kind;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        // Keeps the name and also builds the inherited icon from it, so the two stay in step.
        // setIconPath goes through here too, so a path is stored as the name.
        this.iconName = iconName;
        setIcon(Icon.create(iconName));
    }

    public void setIconPath(String path) {
        setIconName(path);
    }

    public void setIconColor(Paint color) {
        iconColor = color;
    }

    public void setSizeFactor(float factor) {
        sizeFactor = factor;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setToolTip(String tooltip) {
        setTooltip(tooltip);
    }

    public void setButtonStyle(Object style) {
        setStyle(style);
    }

    public void setClickHandler(Runnable handler) {
        setAction(handler);
    }
}
