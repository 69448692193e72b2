/*
 * Module host whose first instance becomes the process-wide default parent. getDefaultParent
 * returns it, or null before any registry is made.
 */
package unnamed;

/**
 * The module host the application installs its modules in. The first one made is the default
 * parent of the modules that attach themselves.
 */
public class ModuleRegistry extends ModuleHost {
    private static ModuleRegistry defaultParent;

    public ModuleRegistry() {
        // Uses the same class lock as getDefaultParent, so only one of two concurrent constructors
        // claims the default.
        synchronized (ModuleRegistry.class) {
            if (defaultParent == null) {
                defaultParent = this;
            }
        }
    }

    public static synchronized ModuleRegistry getDefaultParent() {
        return defaultParent;
    }
}
