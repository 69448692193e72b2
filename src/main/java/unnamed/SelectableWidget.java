/*
 * Paints a background and a selection overlay and starts rubber-band selection drags. When a
 * selection handler is set, paint draws the background, then the overlay, then a focus border if
 * focused. A primary-button selection drag creates a SelectionDragListener. That listener writes
 * cursorController and drives painter and layout, which is why those fields are package-visible.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.ShapePainter;
import java.util.EnumSet;

public class SelectableWidget extends CustomWidget 
{
    /**
     * Must be non-null before dispose or any selection drag, since both call it without a null
     * check.
     */
    SelectionPainter painter;
    SelectionLayout layout;
    /**
     * While null, paint draws only the superclass content, with no background fill, overlay or
     * focus border.
     */
    private SelectionRenderer selectionHandler;
    CursorController cursorController;
    static final boolean assertionsDisabled = !SelectableWidget.class.desiredAssertionStatus();

    protected SelectableWidget() {
    }

    @Override
    public void dispose() {
        // The painter is released before the superclass dispose runs.
        this.painter.dispose();
        super.dispose();
    }

    final CursorControllers getContext() {
        return this.getUiContext().getCursorControllers();
    }

    @Override
    protected void paint(GraphicsContext graphics) {
        super.paint(graphics);
        if (this.selectionHandler != null) {
            UiColor background = this.getBackgroundColor();
            // With assertions on, a null background color fails here before any drawing.
            if (!assertionsDisabled && background == null) {
                throw new AssertionError();
            }
            graphics.setColor(background);
            EnumSet states = this.getStates();
            long width = this.getWidth();
            long height = this.getHeight();
            // The background goes first so the overlay draws over it, and the focus border is
            // drawn last so it stays on top.
            this.selectionHandler.paintBackground(graphics, 0.0, 0.0, width, height, states);
            this.selectionHandler.paintOverlay(graphics, this, 0.0, 0.0, width, height, states);
            if (this.hasFocus()) {
                this.drawFocusBorder(graphics);
            }
        }
    }

    private void drawFocusBorder(GraphicsContext graphics) {
        // The outline uses the highlight color at 30% alpha and is inset one pixel on each side,
        // so a 15×16 widget gets a 13×14 outline.
        UiColor borderColor = UiColor.HIGHLIGHT.withAlpha(0.3f);
        ShapePainter.drawRoundedRectangle(graphics, 1.0, 1.0, 1.0, this.getWidth() - 2L, this.getHeight() - 2L, borderColor, UiColor.TRANSPARENT, 4);
    }

    @Override
    protected void onFocusChanged(boolean focused) {
        super.onFocusChanged(focused);
    }

    @Override
    protected DragHandler createDragHandler(DragKind kind, double x, double y, MouseButton button) {
        // Any other drag kind or mouse button falls through to the superclass handler.
        if (kind == DragKind.SELECTION && button.equals(MouseButton.PRIMARY)) {
            return new SelectionDragListener(this);
        }
        return super.createDragHandler(kind, x, y, button);
    }

    @Override
    public CursorShape getCursorShape() {
        return Cursors.arrow();
    }

    @Override
    public CursorShape getDragCursorShape() {
        return Cursors.arrow();
    }

    /**
     * The size can shrink to zero, prefers 15×16 and has no upper bound.
     */
    @Override
    public Dimension getMinimumSize() {
        return new Dimension();
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(15L, 16L);
    }

    @Override
    public Dimension getMaximumSize() {
        return Dimension.unbounded();
    }

    /**
     * Repaints at once so the new background shows without waiting for another change.
     */
    @Override
    protected void setBackgroundColor(UiColor color) {
        super.setBackgroundColor(color);
        this.repaint();
    }
}
