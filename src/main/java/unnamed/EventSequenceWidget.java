/*
 * Keeps a lane's accessor and selection and turns paint, click and press calls into hooks that
 * subclasses override. Paint and press both convert the left and right pixel edges of the content
 * bounds to data times and pass them on; press also hands the hook a graphics with an offset and
 * disposes of it afterwards. The visit methods walk the accessor's items or notes between two
 * times for painters, and select replaces the whole selection and repaints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.OffsetGraphics;

/**
 * A sequence lane that shows the sequences of events that its accessor gives, between the times
 * at its left and right edges. A click and a press go through the hooks below; a press starts a
 * selection gesture, and the items a gesture selects are kept here.
 */
public class EventSequenceWidget extends MarkedSequenceWidget {
    /** The widest detail level (beats per pixel) at which single items are shown and picked. */
    protected double detailThreshold = 1;

    private boolean showHandles;
    /**
     * Set by initSequence; complete asserts that it is there.
     */
    private SequenceAccessor accessor;
    /**
     * Only complete sets it, and nothing here clears it.
     */
    private boolean complete;
    private final List<Object> selection = new ArrayList<>();

    /**
     * Must run before complete, or complete's assertion fails when assertions are enabled.
     */
    protected void initSequence(boolean showHandles, SequenceAccessor accessor) {
        this.showHandles = showHandles;
        this.accessor = accessor;
    }

    /** Ends the set-up; the element is complete once it has its accessor. */
    public void complete() {
        // Checked only with assertions enabled; otherwise a lane without an accessor is still
        // marked complete.
        assert accessor != null;
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean showsHandles() {
        return showHandles;
    }

    public SequenceAccessor getAccessor() {
        return accessor;
    }

    /** The selected items, in the order they were selected. */
    public List<Object> getSelection() {
        // The live list, not a copy; select replaces its contents.
        return selection;
    }

    public void select(Collection<?> items) {
        // Clearing first makes select a replacement, not an addition; an empty collection
        // deselects everything.
        selection.clear();
        selection.addAll(items);
        repaint();
    }

    /** Hands each item of the accessor's sequences between the two times to the visitor. */
    protected void visitSequences(SequenceAccessor accessor, SequencePainter visitor, double from, double to) {
        // Walks the accessor passed in, not the lane's own.
        for (SequenceItem item : accessor.getItems()) {
            // Both ends count: with from 4 and to 8, items at 4 and at 8 are both visited.
            if (item.getTime() >= from && item.getTime() <= to) {
                visitor.visit(item);
            }
        }
    }

    /** Hands each note of the accessor that the filter takes and that sounds between the two times to the visitor. */
    protected void visitNotes(SequencePainter visitor, double from, double to, NoteFilter filter) {
        // Uses the lane's own accessor, asking for the notes of the lane's time base.
        for (NoteEvent note : accessor.getNotes(getTimeBase())) {
            // Any overlap counts, edges included: a note from 3 to 5 is visited for the range 5 to
            // 9, since its end equals from.
            if (note.getStartTime() <= to && note.getEndTime() >= from && filter.accepts(note)) {
                visitor.visitNote(note);
            }
        }
    }

    @Override
    protected void paint(GraphicsContext graphics) {
        IntRectangle bounds = getContentBounds();
        // The second and third arguments are the data times at the content's left and right edges,
        // although the parameters are named originX and originY; the focus state goes in as
        // selected.
        paintContent(graphics, toDataX(bounds.getX()), toDataX(bounds.getMaxX()), bounds, hasFocus());
    }

    /** Paints the lane's background; subclasses paint their items on it. */
    protected void paintContent(Graphics graphics, double originX, double originY, IntRectangle bounds, boolean selected) {
        // Only a GraphicsContext gets the background fill; any other graphics gets none.
        if (graphics instanceof GraphicsContext) {
            ((GraphicsContext) graphics).fillRoundedRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), 0);
        }
    }

    /** A click at the point, in the widget's pixels, handed to onClick where the lane takes it. */
    public void click(ClickEvent click) {
        DoublePoint point = click.getPoint();
        // The hook sees x, y and the modifier keys; the default accepts every click.
        if (acceptsClick(point.getX(), point.getY(), click.getModifierKeys())) {
            onClick(click);
        }
    }

    protected boolean acceptsClick(double x, double y, ModifierKeys modifierKeys) {
        return true;
    }

    /** A click that hits nothing clears the selection. */
    protected void onClick(ClickEvent click) {
        select(List.of());
    }

    /** The items in the box, in the widget's pixels; at a detail level too wide for single items, none. */
    public Collection findItemsIn(DoubleRectangle box) {
        // A new empty list every time; a subclass that shows items overrides it.
        return new ArrayList<>();
    }

    /** The gesture that a press of the button at the point, in the widget's pixels, starts. */
    public SelectionGesture press(MouseButton mouseButton, DoublePoint mouse, ModifierKeys modifierKeys) {
        IntRectangle bounds = getContentBounds();
        // Wraps the canvas graphics with an offset of minus the content bounds' corner for the
        // hook to draw or measure with.
        Graphics graphics = new OffsetGraphics(getCanvas().getGraphics(), -bounds.getX(), -bounds.getY(), true);
        try {
            return findSelectionGesture(mouseButton, mouse, modifierKeys, toDataX(bounds.getX()),
                    toDataX(bounds.getMaxX()), graphics, bounds);
        } finally {
            graphics.dispose();
        }
    }

    /** A press of the primary button selects the items of the box it drags open; another button starts none. */
    protected SelectionGesture findSelectionGesture(MouseButton mouseButton, DoublePoint mouse,
            ModifierKeys modifierKeys, double originX, double originY, Graphics graphics, IntRectangle contentBounds) {
        // null tells the caller that no gesture started.
        return mouseButton == MouseButton.PRIMARY ? new SelectionGesture(this, mouse) : null;
    }

    public EventSequenceWidgetType getEventSequenceWidgetType() {
        // The cast throws if the lane's object type is not an EventSequenceWidgetType.
        return (EventSequenceWidgetType) getObjectType();
    }

    public EventSequenceWidget getEventSequenceWidgetPeer() {
        return this;
    }
}
