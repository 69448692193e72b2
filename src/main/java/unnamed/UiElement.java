package unnamed;

/**
 * A widget that is placed in a layout, and the binding of a widget property to a model value.
 */
public abstract class UiElement extends UiComponent {

    /**
     * Makes the target property follow the source from now on.
     */
    @SuppressWarnings("unchecked")
    public static void bind(Widget.Property target, Object source) {
        if (source instanceof Widget.Property) {
            target.bind((Widget.Property) source);
        } else {
            target.set(source);
        }
    }
}
