/*
 * Draws and hit-tests the onset sequence items of a timeline lane. Painting, region search and
 * drag-gesture lookup each build a SequencePainter over the current layout and let visitSequences
 * walk the accessor's sequences with a visitor: the painter itself for drawing, a RegionFinder for
 * box selection and a PointHitFinder for one point. All of this runs only while getDetailLevel is
 * below detailThreshold; otherwise painting adds nothing, clicks are refused and search and
 * gestures fall back to inherited behaviour. A click that hits a note either moves the note's
 * notation position to a quantized time or, when an onset item is also under the point, sets that
 * item's sequence on the note's notation descriptor.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.OffsetGraphics;

import java.util.Collection;

public class OnsetSequenceElement
    extends AbstractOnsetSequenceElement

    implements RegionSelectionSupport
{
    /**
     * Factory: the constructor is protected, so callers build elements here, which runs init and
     * then complete.
     */
    public static OnsetSequenceElement create(boolean showHandles,SequenceAccessor accessor)
    {
        OnsetSequenceElement result = new OnsetSequenceElement();
        result.init(showHandles,accessor);
        result.complete();
        assert result.isComplete();
        return result;
    }

    protected OnsetSequenceElement()
    {
        // not public
    }

    /**
     * initSequence must run before initialize; the inherited initialize is final and empty.
     */
    protected final void init(boolean showHandles,SequenceAccessor accessor)
    {
        super.initSequence(showHandles,accessor);
        initialize();
    }

    @Override
    protected int getMarkerSize()
    {
        // The scaled value is truncated toward zero by the int cast, so a scaled result of 7.9
        // gives a marker size of 7.
        return (int) scaled(5L);
    }

    @Override
    protected void paintContent(
        Graphics graphics,
        double originX,
        double originY,
        IntRectangle bounds,
        boolean selected
    )
    {
        // The inherited content is painted first, so onset items are drawn over it.
        super.paintContent(graphics,originX,originY,bounds,selected);
        SequenceLayout layout = getLayout();
        // Below the threshold the items are drawn; at or above it only the inherited content
        // remains.
        if (getDetailLevel() < detailThreshold) {
            SequencePainter sequences = new SequencePainter(
                graphics,
                this,
                this,
                layout,
                bounds,
                this,
                0);
            // Passes the element's selection state on to the painter before the sequences are
            // visited.
            sequences.setSelected(selected);
            SequenceAccessor accessor = getAccessor();
            visitSequences(accessor,sequences,originX,originY);
        }
    }

    @Override
    protected boolean acceptsClick(double x, double y, ModifierKeys modifierKeys)
    {
        // Uses the same test as painting, so clicks are accepted only while the items are drawn.
        return getDetailLevel() < detailThreshold;
    }

    @Override
    public boolean overlaps(SelectableRegion other)
    {
        // Two regions overlap exactly when they have the same runtime class; positions are not
        // compared, and an instance of a subclass does not overlap a plain OnsetSequenceElement.
        return getClass().equals(other.getClass());
    }

    @Override
    public Collection findItemsIn(DoubleRectangle box)
    {
        if (getDetailLevel() < detailThreshold) {
            // Offsets the canvas graphics by the negated corner of the box, e.g. a box at (120,40)
            // gives offsets -120 and -40.
            IntRectangle contentBounds = box.toIntRectangle();
            Graphics graphics = new OffsetGraphics(
                getCanvas().getGraphics(),-contentBounds.getX(),-contentBounds.getY(),true
            );
            SequenceAccessor accessor = getAccessor();
            double originX = toDataX(box.getX());
            double originY = toDataX(box.getMaxX());
            SequencePainter sequences = new SequencePainter(
                graphics,
                this,
                this,
                getLayout(),
                contentBounds,
                this,
                0);
            // The finder walks the same painter geometry and collects the items that fall inside
            // box.
            RegionFinder finder = new RegionFinder(sequences,box);
            visitSequences(accessor,finder,originX,originY);
            // The temporary graphics is disposed before the items are returned.
            graphics.dispose();
            return finder.getItems();
        }
        // At or above the threshold no onset items are searched.
        return super.findItemsIn(box);
    }

    /**
     * Creates a drag gesture for the sequence item under the mouse, if there is one; otherwise the default gesture
     * lookup is used.
     *
     * @param mouseButton   mouse button
     * @param mouse         mouse position in data coordinates
     * @param modifierKeys  status of modifier keys like CTRL
     * @param originX       x of the position origin in data coordinates
     * @param originY       y of the position origin in data coordinates
     * @param graphics      graphics context used while looking up the gesture
     * @param contentBounds area covered by the gesture in pixels
     * @return a matching gesture or null
     */
    @Override
    protected SelectionGesture findSelectionGesture(
        final MouseButton mouseButton,
        final DoublePoint mouse,
        final ModifierKeys modifierKeys,
        double originX,
        double originY,
        Graphics graphics,
        IntRectangle contentBounds
    )
    {
        // Hit testing runs only while items are shown; otherwise, or when nothing is under the
        // mouse, the inherited lookup decides.
        if (getDetailLevel() < detailThreshold) {
            SequenceAccessor accessor = getAccessor();
            SequenceLayout layout = getLayout();
            SequencePainter sequences = new SequencePainter(
                graphics,
                this,
                this,
                layout,
                contentBounds,
                this,
                0);
            PointHitFinder finder = new PointHitFinder(sequences,mouse,modifierKeys);
            visitSequences(accessor,finder,originX,originY);
            SequenceItem item = ( SequenceItem ) finder.getHit();
            if (item != null) {
                // The handle takes the hit item's own kind, and the gesture starts at the mouse
                // point with the same layout used for the hit test.
                SequenceItemHandle handle = new SequenceItemHandle(item,this,layout,item.getKind());
                return new SequenceItemGesture(this,item,handle,mouse,layout,false);
            }
        }
        return super.findSelectionGesture(
            mouseButton,mouse,modifierKeys,originX,originY,graphics,contentBounds
        );
    }

    /**
     * Processes a click on the item.
     *
     * @param click click model.
     */
    @Override
    protected void onClick(ClickEvent click)
    {
        IntRectangle bounds = getContentBounds();
        // Offsets the canvas graphics by the negated content corner, as region search does, before
        // the hit tests.
        Graphics graphics = new OffsetGraphics(
            getCanvas().getGraphics(),-bounds.getX(),- bounds.getY(),true
        );
        double originX = toDataX((double)bounds.getX());
        double originY = toDataX((double) bounds.getMaxX());
        SequenceLayout layout = getLayout();
        // First pass: look for a note under the click among all notes.
        NotePainter timeFinder = new NotePainter(
            graphics,this,this,layout,bounds
        );
        DoublePoint point = click.getPoint();
        double x = point.getX();
        double y = point.getY();
        PointHitFinder noteFinder = new PointHitFinder(timeFinder,new DoublePoint(x,y),click.getModifierKeys());
        visitNotes(noteFinder,originX,originY,NoteFilter.all());
        HitResult result = (HitResult) noteFinder.getHit();
        // With no HitResult, hit stays null and the click goes to the inherited handler.
        NoteEvent hit = null != result ? (NoteEvent) result.getTarget() : null;
        if (hit != null) {
            NoteEditContext item = hit.getEditContext();
            Grid grid = item.getGrid();
            NotationDescriptor notationDescriptor = item.getNotationDescriptor();
            SequencePainter sequences = new SequencePainter(
                graphics,
                this,
                this,
                layout,
                bounds,
                this,
                0);
            // Second pass at the same point: an onset item found here takes precedence over
            // repositioning the note.
            PointHitFinder probe = new PointHitFinder(sequences,new DoublePoint(x,y),click.getModifierKeys());
            visitSequences(getAccessor(),probe,originX,originY);

            SequenceItem sequenceFinder = (SequenceItem) probe.getHit();
            if (null == sequenceFinder) {
                TimeMap hitByTime = hit.getTimeMap();
                // Converts the click's pixel x to time and snaps it to the note's grid; warped
                // views quantize with the hit note's own time mapping and map positions with a
                // warped mapper, others use the note's time map and a linear mapper.
                double time = pixelToTime(click.getPixelX());
                double quantizedTime;
                PositionMapper hitByPos;
                if (isWarped()) {
                    quantizedTime = Quantizer.quantize(
                        noteFinder.getHitNote().getTimeMapping(),time,grid
                    );
                    hitByPos = new WarpedPositionMapper(getTimeBase());
                } else {
                    quantizedTime = Quantizer.quantize(hitByTime,time,grid);
                    hitByPos = new LinearPositionMapper(getTimeBase());
                }

                // Raw-time notes get a position from the mapper, measured from the note's start
                // time; other modes store the quantized time as a grid position.
                notationDescriptor.setPosition((hit.getTimeMode() == TimeMode.RAW)
                    ? hitByPos.toPosition(hit.getStartTime(),quantizedTime)
                    : grid.toGridPosition(quantizedTime));
            } else {
                // An onset item under the click sets its sequence on the note's notation
                // descriptor instead, and the position is left as it was.
                notationDescriptor.setSequence(sequenceFinder.getSequence());
            }
        } else {
            super.onClick(click);
        }
        // Disposed once the click is handled, whichever branch ran.
        graphics.dispose();
    }
}
