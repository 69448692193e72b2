package unnamed;

/** A header view, shown active (highlighted) or not. */
public class HeaderView extends LayoutBox {
    public HeaderView() {
        super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
    }

    public boolean isActive() {
        return activeProperty().get();
    }

    public void setActive(boolean active) {
        activeProperty().set(active);
    }
}
