/*
 * Shows the single control that a factory makes for the selected keyboard layout, and replaces it
 * whenever the selection or the factory changes.
 */
package unnamed;

/** Shows the control its factory makes for the selected layout, and a new one when it changes. */
public class LayoutSwitcher extends Box {
    /**
     * The change listener rebuilds the control on every set of the selected value.
     */
    private final Property<KeyboardLayout> selected = new Property<>(null, layout -> showLayout());
    private ControlFactory<KeyboardLayout> factory;

    public static LayoutSwitcher create() {
        return new LayoutSwitcher();
    }

    public void setFactory(ControlFactory<KeyboardLayout> factory) {
        this.factory = factory;
        showLayout();
    }

    public Property<KeyboardLayout> getSelectedValue() {
        return selected;
    }

    private void showLayout() {
        // Nothing is shown until both a factory and a selection are set; setting the selection
        // back to null keeps the control that is already shown.
        if (factory != null && selected.get() != null) {
            // the control it replaces is disposed, and lets go of what it followed
            java.util.List<Widget> replaced = java.util.List.copyOf(getChildren());
            // The old children are copied before setContent replaces them, and they are disposed
            // only after the new control is in place.
            setContent((Widget) factory.createControl(selected.get()));
            replaced.forEach(Widget::dispose);
        }
    }
}
