/*
 * A menu that is hidden by initialize and wraps each added item's action so that the menu hides
 * before the action runs.
 */
package unnamed;

/** A menu opened at the pointer; choosing an item closes it and runs the item. */
public class ContextMenu extends Menu {
    public void initialize() {
        setVisible(false);
    }

    public void setUpContextMenu() {
        initialize();
    }

    @Override
    public Button addItem(String text, Runnable action) {
        return super.addItem(text, () -> {
            // Hiding first means the menu is already closed even if the action throws.
            setVisible(false);
            action.run();
        });
    }
}
