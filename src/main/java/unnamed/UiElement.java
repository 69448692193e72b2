/*
 * Provides one static helper that forwards the binding to the inherited bindValue. The unchecked
 * warning is suppressed on that forwarding call.
 */
package unnamed;

/**
 * A widget that is placed in a layout, and the binding of a widget property to a model value.
 */
public abstract class UiElement extends UiComponent {

    /**
     * Makes the target property follow the source from now on (a value or a field of the model);
     * a source that can't be followed is set (Widget.bindValue).
     */
    @SuppressWarnings("unchecked")
    public static void bind(Widget.Property target, Object source) {
        bindValue(target, source);
    }
}
