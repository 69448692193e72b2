/*
 * A static holder, never instantiated, that asks the service registry for the panel_layout type,
 * built as a HostContext.
 */
package unnamed;

/** The panel layouts' registry: their abstract base type, which each panel layout type (choice, split) extends. */
public final class Context2 {
    private Context2() {
    }

    public static ObjectType panelLayoutType() {
        return ServiceRegistry.type("panel_layout", () -> new HostContext("panel_layout", 0));
    }
}
