/*
 * Box holding a text label and an icon button, with a menu reference kept for callers.
 */
package unnamed;

/** A button with a label and an icon, holding its menu; nothing here opens the menu. */
public class DropdownButton extends Box {
    private final TextLabel label = TextLabel.create();
    private MenuButton menu;

    public static DropdownButton create(MenuButton menu, String icon) {
        DropdownButton button = new DropdownButton();
        // The menu is set only here; there is no setter, so it stays null on an instance made
        // without create.
        button.menu = menu;
        button.add(button.label);
        button.add(IconButton.withIcon(icon));
        return button;
    }

    public MenuButton getMenu() {
        return menu;
    }

    /**
     * Returns the label's text property itself, so setting it changes the shown text.
     */
    public Property<String> getLabelBox() {
        return label.textProperty();
    }
}
