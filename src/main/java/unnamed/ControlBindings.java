/*
 * A static, synchronized map from widgets to their bindings. bind replaces any earlier binding of
 * the same control, and getBinding returns null for a control that was never bound.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The bindings of controls to the model, by control. */
public final class ControlBindings {
    /**
     * Weak keys let an entry go once its widget is otherwise unreachable, so the map does not keep
     * controls alive.
     */
    private static final Map<Widget, ControlBinding> bindings = new WeakHashMap<>();

    private ControlBindings() {
    }

    /** Binds the control to the operation, which it runs as its trigger. */
    public static synchronized void bind(Widget control, com.drarovan.ramona.core.Operation operation) {
        // A null operation stores a binding with a null trigger rather than removing the entry.
        bindings.put(control, new ControlBinding(null, operation != null ? operation::run : null));
    }

    public static synchronized ControlBinding getBinding(Widget control) {
        return bindings.get(control);
    }
}
