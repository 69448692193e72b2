/*
 * Rebuilds its one child whenever the selector property changes or a factory is set. Both paths
 * call update, which first removes all children. It adds the widget the factory returns for the
 * value only when both a factory and a non-null value exist; otherwise the container stays empty.
 */
package unnamed;

/**
 * Shows one control, which its factory makes for the selector's value: each new value replaces the
 * control with a new one made for it.
 */
public class SwitchWidget extends Container {
    private ControlFactory factory;
    private final Property<Object> selector = new Property<>(null, this::update);

    protected SwitchWidget() {
        super(com.drarovan.base.geom.Orientation.VERTICAL, 0);
    }

    public static SwitchWidget create() {
        return new SwitchWidget();
    }

    public void setFactory(ControlFactory factory) {
        this.factory = factory;
        update(selector.get());
    }

    public Property<Object> selectorProperty() {
        return selector;
    }

    private void update(Object value) {
        removeAll();
        if (factory != null && value != null) {
            add((Widget) factory.handle(value));
        }
    }
}
