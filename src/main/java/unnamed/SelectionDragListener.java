/*
 * Handles a selection drag for its owning SelectableWidget. On start it switches the owner's
 * cursorController to the drag controller and begins the painter at the drag origin using the
 * owner's layout. Moves extend the painter, and the end restores the default controller. The owner
 * is repainted after each step.
 */
package unnamed;

class SelectionDragListener extends DragHandler 
{
    final SelectableWidget owner;

    public SelectionDragListener(SelectableWidget widget) {
        this.owner = widget;
    }

    @Override
    public void onDragStart(DragStartEvent event) {
        super.onDragStart(event);
        this.owner.cursorController = this.owner.getContext().getDragController();
        this.owner.painter.begin(this.getDragOrigin(), this.owner.layout, false);
        this.owner.repaint();
    }

    @Override
    public void onDragMove(com.drarovan.base.geom.DoublePoint point) {
        // The box follows the pointer and the owner's layout selects what it holds.
        super.onDragMove(point);
        this.owner.painter.extendTo(point);
        this.owner.repaint();
    }

    @Override
    public void onDragEnd(DragEndEvent event) {
        // The default controller is restored before the superclass finishes the drag.
        this.owner.cursorController = this.owner.getContext().getDefaultController();
        super.onDragEnd(event);
        this.owner.repaint();
    }
}
