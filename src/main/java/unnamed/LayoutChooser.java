/*
 * Shows one button for each item and keeps a selected keyboard layout. A click sets the selected
 * value, and the change listener of that value marks which button is selected. Any change to the
 * display mode, the renderer or the items rebuilds all the buttons.
 */
package unnamed;

import java.util.List;

/** Chooses one keyboard layout with a row of buttons, one a layout; the selected value holds it. */
public class LayoutChooser extends Box {
    /**
     * The change listener calls showSelection, so any set of the value, whether from a button or
     * from outside, moves the highlight.
     */
    private final Property<KeyboardLayout> selected = new Property<>(null, layout -> showSelection());
    private DisplayMode displayMode = DisplayMode.ICONS_AND_TEXT;
    private LayoutIconRenderer renderer;
    private List<?> items = List.of();

    public static LayoutChooser create(boolean enabled) {
        LayoutChooser chooser = new LayoutChooser();
        chooser.setEnabled(enabled);
        return chooser;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        rebuild();
    }

    public void setItemRenderer(LayoutIconRenderer renderer) {
        this.renderer = renderer;
        rebuild();
    }

    public void setItems(List<?> items) {
        this.items = items;
        rebuild();
    }

    public Property<KeyboardLayout> getSelectedValue() {
        return selected;
    }

    private void rebuild() {
        removeAll();
        for (Object item : items) {
            // Each item must be a KeyboardLayout, or this cast throws.
            KeyboardLayout layout = (KeyboardLayout) item;
            // A click only sets the selected value; the highlight then follows through that
            // value's listener.
            IconButton button = IconButton.create(() -> selected.set(layout));
            button.setDisplayMode(displayMode);
            if (renderer != null) {
                button.setIconName(renderer.getIconPath(layout));
            }
            // Only ICONS_ONLY leaves out the layout's name as text.
            if (displayMode != DisplayMode.ICONS_ONLY) {
                button.setText(layout.name());
            }
            add(button);
        }
        // Run after a rebuild so that the new buttons show the current selection.
        showSelection();
    }

    private void showSelection() {
        // This relies on child i standing for item i, which rebuild keeps by adding the buttons in
        // item order; the match is by identity, not by equals.
        for (int i = 0; i < getChildCount(); i++) {
            ((IconButton) getChild(i)).setSelected(items.get(i) == selected.get());
        }
    }
}
