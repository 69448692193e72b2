/*
 * A static-only class. Each call to install creates a new ModelPackage named "button_widgets" and
 * adds it to the registry.
 */
package unnamed;

/** The package of the button widget types, which the complex widgets build on. */
public final class ButtonWidgets {
    private ButtonWidgets() {
    }

    /** Installs the "button_widgets" package in the registry. */
    public static void install(PackageRegistry registry) {
        registry.addPackage(new ModelPackage("button_widgets"));
    }
}
