/*
 * A holder that cannot be instantiated; each call to install adds a new model package named
 * toolbar_widgets to the given registry.
 */
package unnamed;

/** The package of the toolbar widget types, which the complex widgets build on. */
public final class ToolbarWidgets {
    private ToolbarWidgets() {
    }

    /** Installs the "toolbar_widgets" package in the registry. */
    public static void install(PackageRegistry registry) {
        registry.addPackage(new ModelPackage("toolbar_widgets"));
    }
}
