/*
 * Interface a widget implements to take drops: accepts decides, and dragEntered and dropped
 * notify.
 */
package unnamed;

/** Takes what is dropped on a widget: it says which drags it accepts and receives the drop. */
public interface DropTarget {
    void dragEntered(DragType type, DragData data);

    void dropped(DragType type, DragData data);

    boolean accepts(DragType type, DragData data);
}
