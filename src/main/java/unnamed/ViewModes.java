/*
 * Static-only helper whose getModeDescriptor asks ServiceRegistry for the key
 * float_document_view_settings.view_mode, passing a supplier that builds a Type named view_mode.
 */
package unnamed;

/** The type of the view modes that document view modes select. */
public class ViewModes {
    private ViewModes() {}

    public static ParameterDescriptor getModeDescriptor() {
        return ServiceRegistry.type("float_document_view_settings.view_mode", () -> new ServiceRegistry.Type("view_mode"));
    }
}
