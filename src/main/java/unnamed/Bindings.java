package unnamed;

/**
 * Binds widget values to the model values they show.
 */
public final class Bindings {
    private Bindings() {
    }

    /** Makes the target follow the source from now on. */
    public static void bind(Widget.Property target, Object source) {
        UiElement.bind(target, source);
    }
}
