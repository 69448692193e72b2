/*
 * Vertical box whose items are added as buttons. create stores an owner object that the menu only
 * keeps and returns.
 */
package unnamed;

/** A menu of items; an item is a widget, usually a button. */
public class Menu extends Box {
    private Object owner;

    public Menu() {
        setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
    }

    public static Menu create(Object owner) {
        Menu menu = new Menu();
        menu.owner = owner;
        return menu;
    }

    public Object getOwner() {
        return owner;
    }

    /** Adds an item that runs the action. */
    public Button addItem(String text, Runnable action) {
        // Returns the button so the caller can change it after it has been added.
        Button item = Button.create(text, action);
        add(item);
        return item;
    }
}
