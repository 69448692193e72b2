/*
 * Declares a ServiceRegistry object type under the fixed name warp_marker_editor_type.
 */
package unnamed;

/** The object type of the warp marker editors. */
public class WarpMarkerEditorType extends ServiceRegistry.Type {
    public WarpMarkerEditorType() {
        super("warp_marker_editor_type");
    }
}
