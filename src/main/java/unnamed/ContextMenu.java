package unnamed;

/** A menu opened at the pointer. */
public class ContextMenu extends Menu {
    private double x, y;

    public void initialize() {
        setVisible(false);
    }

    public void setUpContextMenu() {
        initialize();
    }
}
