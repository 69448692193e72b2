/*
 * A horizontal box with zero spacing. It clears and refills its children whenever the items value
 * or the factory is set, and asks the factory for one control per item.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row with one control for each of its items, made by its factory; new items rebuild the row. */
public class RepeaterPanel extends Box {
    private ControlFactory factory;
    /**
     * Setting a new items value runs rebuild through this callback.
     */
    private final Property<Object> items = new Property<>(null, value -> rebuild());

    protected RepeaterPanel() {
        super(Orientation.HORIZONTAL, 0);
    }

    public static RepeaterPanel create() {
        return new RepeaterPanel();
    }

    public void setFactory(ControlFactory factory) {
        this.factory = factory;
        rebuild();
    }

    public Property<Object> itemsProperty() {
        return items;
    }

    private void rebuild() {
        // The old controls go first, so each rebuild starts from an empty row.
        removeAll();
        // Nothing is added until a factory is set and items holds an Iterable; any other value,
        // null included, leaves the row empty.
        if (factory != null && items.get() instanceof Iterable) {
            for (Object item : (Iterable<?>) items.get()) {
                add(createControl(item));
            }
        }
    }

    /** The factory's control for the item, under whichever of its names the factory makes controls. */
    @SuppressWarnings("unchecked")
    private Widget createControl(Object item) {
        // Tries createControl, then createHeader, then create. If all three throw
        // UnsupportedOperationException, the exception from create propagates.
        try {
            return (Widget) factory.createControl(item);
        } catch (UnsupportedOperationException e) {
            try {
                return (Widget) factory.createHeader(item);
            } catch (UnsupportedOperationException f) {
                return (Widget) factory.create(item);
            }
        }
    }
}
