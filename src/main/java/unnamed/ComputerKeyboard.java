package unnamed;

/** The computer keyboard as a note input; it plays notes only while it is enabled. */
public class ComputerKeyboard {
    private final Widget.Property<Boolean> enabled = new Widget.Property<>(false, null);

    public Widget.Property<Boolean> enabledProperty() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled.get();
    }
}
