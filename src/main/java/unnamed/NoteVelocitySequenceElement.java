/*
 * Paints velocity stems over the base sequence painting, and turns a primary-button press on a
 * stem into a VelocityDrag, which writes the pointer's height back as a velocity clamped to 0..1.
 * The boolean value does two things: it shows the note-off stems, and it lets presses on them be
 * caught. setValue records each change through VALUE, so undo can apply the old value through
 * applyValue, which tells listeners only when the value really differs.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.graphics.Graphics;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.BooleanPropertyDescriptor;
import com.drarovan.ramona.core.ChangeContext;

/**
 * The velocity lane of the detail editor: the sequence element that shows the velocity of each
 * note of its accessor as a stem at the note's start, as high as the velocity (0 to 1) is of the
 * lane's height, and, while its show_note_off_velocity setting (value) is on, the note-off
 * velocity as a stem at the note's end. A drag from a stem sets that velocity to the height it
 * ends at. The setting is kept in the element's own field; a change of it is recorded, so it can
 * be undone, and told to the listeners.
 */
public class NoteVelocitySequenceElement extends EventSequenceWidget {
    /** The field as the undo history reads and applies it. */
    private static final ChangeContext.ValueAccess VALUE =
            ChangeContext.access(NoteVelocitySequenceElement::isValue, NoteVelocitySequenceElement::applyValue);

    /**
     * Package-visible, so code beside this class can write it directly without recording the
     * change or telling listeners.
     */
    boolean value;
    private final ListenerList listeners = new ListenerList();

    /** Whether the note-off (release) velocities are shown beside the velocities. */
    public boolean isValue() {
        return value;
    }

    /** Sets the value, recorded so it can be undone; an equal value changes nothing. */
    public void setValue(boolean value) {
        if (value != this.value) {
            // The change is recorded with both the old and the new value before it is applied, so
            // undo can hand the old value back to applyValue through VALUE.
            recordChange(VALUE, this, this.value, value);
            applyValue(value);
        }
    }

    /** Stores the value and tells the listeners when it changed. */
    public void applyValue(boolean value) {
        // Also called on undo and redo, so it neither records nor compares against the caller's
        // intent, only against the stored value.
        boolean old = this.value;
        this.value = value;
        if (old != value) {
            listeners.fireValueChanged(this, value, old);
        }
    }

    public BooleanPropertyDescriptor getDescriptor() {
        // A new descriptor is built on each call, holding the value as it is at that moment.
        return new BooleanPropertyDescriptor("show_note_off_velocity", value);
    }

    public void addListener(BooleanChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(BooleanChangeListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    protected void paintContent(Graphics graphics, double originX, double originY, IntRectangle bounds, boolean selected) {
        // The base content is painted first, so the stems are drawn on top of it.
        super.paintContent(graphics, originX, originY, bounds, selected);
        // Stems are drawn only on a GraphicsContext; any other Graphics gets the base painting
        // alone.
        if (graphics instanceof GraphicsContext) {
            GraphicsContext context = (GraphicsContext) graphics;
            for (NoteEvent note : getAccessor().getNotes(getTimeBase())) {
                // For example, with a lane 100 pixels high and a velocity of 0.75, the stem is 75
                // pixels tall and its top is at y 25, so it rises from the bottom edge.
                double height = note.getNote().getVelocityModel().getValue() * getHeight();
                context.fillRoundedRectangle(timeToPixel(note.getStartTime()), getHeight() - height, getMarkerSize(), height, 1);
                if (value) {
                    // The release stem is outlined at the note's end, where the velocity stem is
                    // filled, so the two can be told apart.
                    height = note.getNote().getReleaseVelocityRef().getValue() * getHeight();
                    context.drawRoundedRectangle(timeToPixel(note.getEndTime()), getHeight() - height, getMarkerSize(), height, 1);
                }
            }
        }
    }

    /** A press on a stem drags that velocity; elsewhere the lane selects as any other. */
    @Override
    protected SelectionGesture findSelectionGesture(MouseButton mouseButton, DoublePoint mouse, ModifierKeys modifierKeys,
            double originX, double originY, Graphics graphics, IntRectangle contentBounds) {
        // Only the primary button can start a velocity drag; notes are tried in accessor order,
        // and the first stem hit wins.
        if (mouseButton == MouseButton.PRIMARY) {
            for (NoteEvent note : getAccessor().getNotes(getTimeBase())) {
                // The release stem is tried before the start stem, so where the two overlap a
                // press drags the release velocity.
                if (value && hits(note.getEndTime(), mouse)) {
                    return new VelocityDrag(note.getNote().getReleaseVelocityRef(), mouse);
                }
                if (hits(note.getStartTime(), mouse)) {
                    return new VelocityDrag(note.getNote().getVelocityModel(), mouse);
                }
            }
        }
        // A press that hits no stem falls back to the lane's ordinary selection gesture.
        return super.findSelectionGesture(mouseButton, mouse, modifierKeys, originX, originY, graphics, contentBounds);
    }

    private boolean hits(double time, DoublePoint mouse) {
        // Only x is tested, against the stem's marker width, so a press anywhere in that column
        // counts as a hit.
        double x = timeToPixel(time);
        return mouse.getX() >= x && mouse.getX() <= x + getMarkerSize();
    }

    /** The drag of a velocity stem: at its end the velocity takes the height of the pointer, recorded on the note. */
    private class VelocityDrag extends SelectionGesture {
        private final com.drarovan.ramona.core.DoublePropertyValue velocity;

        VelocityDrag(com.drarovan.ramona.core.DoublePropertyValue velocity, DoublePoint start) {
            super(NoteVelocitySequenceElement.this, start);
            this.velocity = velocity;
        }

        @Override
        public void end(DoublePoint to) {
            // The gesture is moved to the final point before the value is written.
            drag(to);
            // For example, on a lane 100 pixels high, ending at y 25 gives 0.75; ending at y -10
            // gives 1.1, which is clamped to 1, and ending below the lane is clamped to 0.
            velocity.set(Math.max(0, Math.min(1, 1 - to.getY() / getHeight())));
        }
    }
}
