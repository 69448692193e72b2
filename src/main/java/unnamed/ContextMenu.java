package unnamed;

/** A menu opened at the pointer. */
public class ContextMenu extends Menu {
    private double x, y;

    public void openAt(double x, double y) {
        this.x = x;
        this.y = y;
        setVisible(true);
    }

    public double getOpenX() {
        return x;
    }

    public double getOpenY() {
        return y;
    }

    public void initialize() {
        setVisible(false);
    }

    public void setUpContextMenu() {
        initialize();
    }
}
