/*
 * Keeps one listener per caller key in followers, so each follow can later be undone by that key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A value of the model that a property of a view's state is bound to: while bound, the property
 * takes the value now and each value it changes to.
 */
public class PropertyBinding extends PropertyAdapter<Object> {
    private final Map<Object, ChangeListener> followers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public PropertyBinding(Attribute<?> source) {
        super((Attribute<Object>) source);
    }

    /** Hands the setter the value now and on each change, until unfollow is called with the key. */
    public void follow(Object key, Consumer<Object> setter) {
        // Dropping the old listener first means that following again with the same key replaces
        // the setter instead of adding a second one.
        unfollow(key);
        // The listener ignores the event and passes the setter a fresh get().
        ChangeListener listener = event -> setter.accept(get());
        followers.put(key, listener);
        addListener(listener);
        setter.accept(get());
    }

    public void unfollow(Object key) {
        ChangeListener listener = followers.remove(key);
        if (listener != null) {
            removeListener(listener);
        }
    }
}
