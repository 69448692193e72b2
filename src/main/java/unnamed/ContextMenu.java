package unnamed;

/** A menu opened at the pointer. */
public class ContextMenu extends Menu {
    public void initialize() {
        setVisible(false);
    }

    public void setUpContextMenu() {
        initialize();
    }
}
