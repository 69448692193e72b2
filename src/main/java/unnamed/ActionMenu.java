/*
 * Helper methods that add an item to this menu and return it. A submenu is preceded by a separate
 * label item carrying its title.
 */
package unnamed;

/**
 * A menu of actions, with separators and titled submenus.
 */
public class ActionMenu extends Menu {

    /** Adds a separator line and returns it. */
    public Separator getSeparator() {
        Separator separator = Separator.create(1);
        add(separator);
        return separator;
    }

    /** Adds a submenu under the title and returns it. */
    public ActionMenu addSubmenu(String title) {
        ActionMenu submenu = new ActionMenu();
        add(Label.create(title));
        add(submenu);
        return submenu;
    }
}
