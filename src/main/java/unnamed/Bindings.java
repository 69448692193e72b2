/*
 * Static helpers that connect widget properties to model values and build keyed actions; the class
 * cannot be instantiated.
 */
package unnamed;

/**
 * Binds widget values to the model values they show.
 */
public final class Bindings {
    private Bindings() {
    }

    /** Makes the target follow the source from now on. */
    public static void bind(Widget.Property target, Object source) {
        // A ValueBinding source makes the match itself and returns early, so UiElement.bind sees
        // only other sources.
        if (source instanceof ValueBinding) {
            ((ValueBinding) source).bindMatch(target);
            return;
        }
        UiElement.bind(target, source);
    }

    /** An action that runs the handler when the key's command is given in a view. */
    public static Action forKey(FocusKey key, Runnable handler) {
        return Action.create(key, handler);
    }
}
