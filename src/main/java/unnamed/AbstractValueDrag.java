/*
 * Turns a vertical pointer drag into a value for a time fixed at press time. onDown stores that
 * time and the starting height. Each move and the release run update, which passes a new value to
 * the abstract setValue. A move calls the superclass first and then update, while a release calls
 * update first and then the superclass.
 */
package unnamed;

/**
 * A drag that sets a value at the time it is pressed at, in the editor it starts in: the value
 * starts at the base value and follows the pointer's height, the editor's height spanning the range
 * 0 to 1. Each step hands the value to setValue, snapped unless a modifier key is held; a cancelled
 * drag puts the base value back through revertValue.
 */
public abstract class AbstractValueDrag extends AbstractDrag {
    private final double baseValue;
    private double pos;
    private double startY;
    private boolean snapped;
    /**
     * Becomes true on the first update, so a drag cancelled before any move or release never calls
     * revertValue.
     */
    private boolean changed;

    protected AbstractValueDrag(double baseValue) {
        this.baseValue = baseValue;
    }

    /** The editor the drag started in. */
    public Editor getEditor() {
        return (Editor) super.getSourceItem();
    }

    @Override
    public void onDown(DownEvent e) {
        pos = e.getPos();
        startY = e.getY();
    }

    @Override
    public void onMove(MoveEvent e) {
        super.onMove(e);
        update(e);
    }

    @Override
    public void onUp(UpEvent e) {
        update(e);
        super.onUp(e);
    }

    @Override
    protected void onCancel() {
        if (changed) {
            revertValue(pos, baseValue, snapped);
        }
        super.onCancel();
    }

    private void update(DragEvent e) {
        long height = getEditor().getHeight();
        // Example: with base 0.5, an editor height of 200 and the pointer 50 higher than at the
        // start, the value is 0.5 - (-50)/200 = 0.75. A zero-height editor keeps the base value,
        // which avoids dividing by zero.
        double value = height > 0 ? baseValue - (e.getY() - startY) / height : baseValue;
        // Stored so that a cancel reverts in the mode the last step used.
        snapped = e.getModifiers() == ModifierKeys.NONE;
        // The value is clamped, so dragging 300 up from 0.5 in a 200-high editor gives 2.0, which
        // is stored as 1.
        setValue(pos, Math.max(0, Math.min(1, value)), snapped);
        changed = true;
    }

    /** Sets the value at the position; snap tells whether the step is snapped. */
    protected abstract void setValue(double pos, double value, boolean snap);

    /** Puts the value at the position back, as the last step was snapped or not. */
    protected abstract void revertValue(double pos, double value, boolean wasSnapped);
}
