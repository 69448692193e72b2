/*
 * A Box that rebuilds its one child from the mapper whenever the value property changes or a new
 * mapper is set.
 */
package unnamed;

/**
 * Shows the one view its mapper picks for its value, and picks again each time the value changes.
 */
public class ViewSwitch extends Box implements ControlFactory {
    private final Property<Object> value = new Property<>(null, this::show);
    private ViewMapper mapper;

    @Override
    public void setViewMapper(ViewMapper mapper) {
        this.mapper = mapper;
        show(value.get());
    }

    @Override
    public Property<Object> valueProperty() {
        return value;
    }

    private void show(Object shown) {
        // Old content is always removed first, so a null value or a missing mapper leaves the box
        // empty.
        removeAll();
        if (mapper != null && shown != null) {
            add(mapper.create(shown));
        }
    }
}
