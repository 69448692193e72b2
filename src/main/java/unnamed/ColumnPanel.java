/*
 * A horizontal panel that rebuilds its children from a sequence of sources, one factory-made panel
 * for each source, in iteration order.
 */
package unnamed;

/**
 * Columns side by side, one panel for each source, made by the factory.
 */
public class ColumnPanel extends Panel {
    private ControlFactory factory;

    protected ColumnPanel() {
        super(com.drarovan.base.geom.Orientation.HORIZONTAL, 0);
    }

    public static ColumnPanel create() {
        return new ColumnPanel();
    }

    public void setFactory(ControlFactory factory) {
        this.factory = factory;
    }

    public Widget asBaseWidget() {
        return this;
    }

    /** Shows a column for each of the sources, in their order. */
    @SuppressWarnings("unchecked")
    public void setSources(Iterable<?> sources) {
        // Clears the old columns first, so each call replaces them; the factory must already be
        // set and must return Widgets, or the cast fails.
        removeAll();
        for (Object source : sources) {
            add((Widget) factory.createPanel(source));
        }
    }
}
