/*
 * Cannot be instantiated; getLayoutDescriptor asks ServiceRegistry for the descriptor under a
 * fixed key and passes a supplier that builds a Type named panel_layout.
 */
package unnamed;

/** The type of the panel layouts that document view modes refer to. */
public class PanelLayouts {
    private PanelLayouts() {}

    public static ParameterDescriptor getLayoutDescriptor() {
        return ServiceRegistry.type("float_document_view_settings.panel_layout", () -> new ServiceRegistry.Type("panel_layout"));
    }
}
