/*
 * Holds everything one paint pass over a lane needs, and turns items and notes into rectangles
 * through the view's time-to-pixel mapping and the layout. Items are drawn as rounded markers,
 * outlined or filled depending on selection. Notes are always drawn as outlined bars. Drawing
 * happens only when the graphics is a GraphicsContext; with any other graphics, the visit methods
 * compute the area and draw nothing.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsContext;

/**
 * Paints the items a lane visits as markers, and its notes as bars, where its layout places them
 * on the lane's time axis; a selected item is painted filled. The finders take the same places
 * from it to test instead of paint.
 */
public class SequencePainter {
    protected final Graphics graphics;
    protected final EventSequenceWidget view;
    protected final OnsetSequenceAccess access;
    protected final SequenceLayout layout;
    protected final IntRectangle bounds;
    protected final RegionSelectionSupport region;
    protected final int depth;
    /**
     * Set by the caller for the whole lane; while true, every item is filled regardless of the
     * view's selection.
     */
    private boolean selected;

    public SequencePainter(Graphics graphics, EventSequenceWidget view, OnsetSequenceAccess access,
            SequenceLayout layout, IntRectangle bounds, RegionSelectionSupport region, int depth) {
        this.graphics = graphics;
        this.view = view;
        this.access = access;
        this.layout = layout;
        this.bounds = bounds;
        this.region = region;
        this.depth = depth;
    }

    /** A painter of the same lane, layout and bounds, for a finder to take the places from. */
    protected SequencePainter(SequencePainter painter) {
        // Copies the references, not the objects, so the new painter shares the graphics, view,
        // layout and bounds with the original.
        this(painter.graphics, painter.view, painter.access, painter.layout, painter.bounds, painter.region, painter.depth);
    }

    /** Whether the lane is painted as selected. */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The marker of the item, in the lane's pixels. */
    public DoubleRectangle areaOf(SequenceItem item) {
        // Example: if the view maps the item's time to pixel 120, the marker is centred on column
        // 120.
        return layout.markerAt(view.timeToPixel(item.getTime()));
    }

    /** The bar of the note, in the lane's pixels. */
    public DoubleRectangle areaOf(NoteEvent note) {
        // Both ends are mapped separately; a note whose end lands on its start column still gets a
        // 1-pixel bar from the layout.
        return layout.barBetween(view.timeToPixel(note.getStartTime()), view.timeToPixel(note.getEndTime()));
    }

    public void visit(SequenceItem item) {
        DoubleRectangle area = areaOf(item);
        if (graphics instanceof GraphicsContext) {
            GraphicsContext context = (GraphicsContext) graphics;
            // Filled when the whole lane is selected or when the view's selection holds an equal
            // item; items compare by event and index, so a fresh item for the same onset matches.
            if (selected || view.getSelection().contains(item)) {
                context.fillRoundedRectangle(area.getX(), area.getY(), area.getWidth(), area.getHeight(), 1);
            } else {
                context.drawRoundedRectangle(area.getX(), area.getY(), area.getWidth(), area.getHeight(), 1);
            }
        }
    }

    public void visitNote(NoteEvent note) {
        DoubleRectangle area = areaOf(note);
        if (graphics instanceof GraphicsContext) {
            ((GraphicsContext) graphics).drawRoundedRectangle(area.getX(), area.getY(), area.getWidth(), area.getHeight(), 2);
        }
    }
}
