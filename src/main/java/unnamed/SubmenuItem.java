/*
 * Builds a menu entry with a title and a submenu, kept both in a field and as the entry's child.
 */
package unnamed;

/** An entry of a menu that holds a submenu under its title. */
public class SubmenuItem extends Box {
    private Menu submenu;

    public static SubmenuItem create(String title, Menu submenu) {
        SubmenuItem item = new SubmenuItem();
        item.setText(title);
        item.submenu = submenu;
        item.add(submenu);
        return item;
    }
}
