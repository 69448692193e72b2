/*
 * A holder of static members only, which adds a new display_widgets model package to a registry on
 * each install call.
 */
package unnamed;

/** The package of the display widget types, which the complex widgets build on. */
public final class DisplayWidgets {
    private DisplayWidgets() {
    }

    /** Installs the "display_widgets" package in the registry. */
    public static void install(PackageRegistry registry) {
        registry.addPackage(new ModelPackage("display_widgets"));
    }
}
