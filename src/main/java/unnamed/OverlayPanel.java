/*
 * Stacks its children: layout gives each one the panel's full width and height, starting at 0,0.
 */
package unnamed;

/** A panel whose children lie over one another, each given the whole panel. */
public class OverlayPanel extends Container {

    protected OverlayPanel() {
        super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
    }

    public static OverlayPanel create() {
        return new OverlayPanel();
    }

    /**
     * Overrides the container's layout, so the vertical orientation passed to the constructor does
     * not place children here.
     */
    @Override
    public void layout() {
        for (Widget child : getChildren()) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
