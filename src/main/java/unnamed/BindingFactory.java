/*
 * Pairs a BindingKey with a BoolParameter and pushes the parameter's value into a widget's icon or
 * text.
 */
package unnamed;

/**
 * A binding of a panel's icon or label to a value, such as that of the insert browser's cursor
 * (InsertBrowserPanel.addBinding): bound to a widget, it sets the widget now and at each change of
 * the value.
 */
public class BindingFactory {
    private final BindingKey key;
    private final BoolParameter value;

    private BindingFactory(BindingKey key, BoolParameter value) {
        this.key = key;
        this.value = value;
    }

    public static BindingFactory create(BindingKey key, BoolParameter value) {
        return new BindingFactory(key, value);
    }

    public void bind(Widget widget) {
        // Applies once first so the widget shows the current value at once; the listener then
        // reapplies on every change and is never removed here.
        apply(widget);
        value.addListener(event -> apply(widget));
    }

    private void apply(Widget widget) {
        // ICON casts the value to Icon, any other key to String, so a value of the wrong kind
        // throws ClassCastException.
        if (key == BindingKey.ICON) {
            widget.setIcon((Icon) value.getValue());
        } else {
            widget.setText((String) value.getValue());
        }
    }
}
