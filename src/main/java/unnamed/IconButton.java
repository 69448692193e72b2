/*
 * Builds icon-only buttons that start as plain push buttons and become toggles once bound to a
 * parameter. The action and icon factories call create first, so every button gets icons-only mode
 * and toggling off before its action or icon is set.
 */
package unnamed;

/** A button that shows an icon; it toggles only once bound to a switch parameter or a value. */
public class IconButton extends ToggleButton {
    private float minSize;
    private com.drarovan.ramona.core.Command command;

    public static IconButton create() {
        IconButton button = new IconButton();
        button.setDisplayMode(DisplayMode.ICONS_ONLY);
        // Toggling starts off, so a fresh button acts as a push button.
        button.setToggle(false);
        return button;
    }

    /** An icon button that runs the action when pressed. */
    public static IconButton create(Runnable action) {
        IconButton button = create();
        button.setAction(action);
        return button;
    }

    public static IconButton withIcon(String path) {
        IconButton button = create();
        button.setIconName(path);
        return button;
    }

    /** Makes the button follow the switch parameter and switch it when pressed. */
    public void setValueSource(Parameter parameter) {
        // Toggling is turned on here because create left it off.
        setToggle(true);
        ButtonBinding.bind(this, parameter);
    }

    public IconButton getButton() {
        return this;
    }

    public Property<String> tooltipProperty() {
        return tooltip;
    }

    /**
     * Its change handler passes each new text to setTooltip.
     */
    private final Property<String> tooltip = new Property<>(null, this::setTooltip);

    /** Makes a click run the command. */
    public void setCommand(com.drarovan.ramona.core.Command command) {
        this.command = command;
        // The command is kept for getCommand, and its execute becomes the click action.
        setAction(command::execute);
    }

    public com.drarovan.ramona.core.Command getCommand() {
        return command;
    }

    public void setMinSize(float minSize) {
        this.minSize = minSize;
    }

    public float getMinSize() {
        return minSize;
    }

    public void setSize(SizePolicy policy) {
        // setSize and setFill both let the policy apply itself to this button.
        policy.applyTo(this);
    }

    public void setFill(SizePolicy policy) {
        policy.applyTo(this);
    }


}
