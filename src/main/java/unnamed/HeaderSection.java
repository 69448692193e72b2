/*
 * A vertical layout box that meets HeaderView by keeping its active state in activeProperty
 * instead of a field of its own.
 */
package unnamed;

/** A section of an inspector: a column shown as a header, active (highlighted) or not. */
public class HeaderSection extends LayoutBox implements HeaderView {
    public HeaderSection() {
        super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
    }

    @Override
    public boolean isActive() {
        return activeProperty().get();
    }

    @Override
    public void setActive(boolean active) {
        activeProperty().set(active);
    }
}
