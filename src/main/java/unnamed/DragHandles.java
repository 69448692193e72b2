/*
 * Factory that builds a DragHandle for a source and a parameter, reaching its protected
 * constructor from the same package.
 */
package unnamed;

/** Makes the drag handles of the inspector's parameters. */
public final class DragHandles {
    private DragHandles() {
    }

    public static DragHandle create(InspectorModel source, ParameterProperty parameter) {
        return new DragHandle(source, parameter);
    }
}
