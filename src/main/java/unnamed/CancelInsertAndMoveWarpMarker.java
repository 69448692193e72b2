/*
 * Defines the void action cancel_insert_and_move_warp_marker, marked not_engine and owned by the
 * warp marker editor type; execute casts the target object to WarpMarkerEditor and calls its
 * cancelInsertAndMove.
 */
package unnamed;

import java.util.List;

public class CancelInsertAndMoveWarpMarker extends ActionDefinition {
    static final boolean assertionsDisabled = !WarpMarkerEditorType.class.desiredAssertionStatus();

    protected void configure() {
        setAttribute("not_engine", Boolean.TRUE);
    }

    public CancelInsertAndMoveWarpMarker() {
        super("cancel_insert_and_move_warp_marker", 3799);
    }

    @Override
    public ObjectType getOwnerType() {
        return CoreObjectTypes.warpMarkerEditorType();
    }

    @Override
    public ValueType getReturnType() {
        return VoidType.instance();
    }

    @Override
    public Object execute(com.drarovan.ramona.core.CoreObject object, List list) {
        // The argument list is ignored and null is always returned; a null target throws
        // AssertionError only when assertions are enabled for WarpMarkerEditorType.
        if (assertionsDisabled || object != null) {
            ((WarpMarkerEditor) object).cancelInsertAndMove();
            return null;
        }
        throw new AssertionError();
    }
}
