/*
 * Keeps a static registry from provider widgets to per-type service factories and answers lookups
 * by walking up the widget tree from the requester. The outer map is a WeakHashMap, so a provider
 * that is no longer referenced elsewhere can drop out together with its factories. register and
 * getService synchronize on the class; find and findAll only search the tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Services that a widget gives its descendants, by type, and the search for widgets of a type in a
 * widget's tree.
 */
public final class ViewServices {
    private static final Map<Widget, Map<Class<?>, ServiceFactory>> services = new WeakHashMap<>();

    private ViewServices() {
    }

    public static synchronized void register(Widget provider, Class<?> type, ServiceFactory factory) {
        // Registering the same type twice on one widget replaces the earlier factory.
        services.computeIfAbsent(provider, k -> new java.util.HashMap<>()).put(type, factory);
    }

    /** The service of the type from the widget or its nearest ancestor that gives one, or null. */
    public static synchronized Object getService(Widget requester, Class<?> type) {
        for (Widget w = requester; w != null; w = w.getParent()) {
            Map<Class<?>, ServiceFactory> given = services.get(w);
            if (given != null && given.containsKey(type)) {
                // The nearest ancestor wins, and its factory is called anew on each lookup with
                // the original requester, not the provider.
                return given.get(type).create(requester);
            }
        }
        return null;
    }

    /** The first widget of the type in the tree of root, root included, or null. */
    public static Object find(Widget root, Class<?> type) {
        List<Widget> all = findAll(root, type);
        return all.isEmpty() ? null : all.get(0);
    }

    public static List<Widget> findAll(Widget root, Class<?> type) {
        return root == null ? new ArrayList<>() : WidgetSearch.findAll(root, type);
    }
}
