/*
 * Context holder named "drag_state"; it adds no state of its own.
 */
package unnamed;

/**
 * The document's drag-and-drop state component.
 */
public class DragState extends ContextHolder {

    public DragState() {
        super("drag_state");
    }
}
