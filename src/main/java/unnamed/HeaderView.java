package unnamed;

/** A header view, shown active (highlighted) or not. */
public class HeaderView extends Box {
    public boolean isActive() {
        return activeProperty().get();
    }

    public void setActive(boolean active) {
        activeProperty().set(active);
    }
}
