/*
 * Edits a clip's envelope during a value drag, moving a breakpoint on set and restoring it on
 * revert, but only for snapped updates.
 */
package unnamed;

public class ParameterDragHandler extends AbstractValueDrag {
    public ParameterDragHandler(double baseValue) {
        super(baseValue);
    }

    public Clip getLane() {
        return (Clip) super.getEditor();
    }

    @Override
    protected void setValue(double pos, double valueAtPosition, boolean snap) {
        final Envelope track = getEnvelope();
        // Unsnapped values leave the envelope untouched.
        if(snap ) {
            track.moveBreakpoint(pos, valueAtPosition);
        }
    }
    protected Envelope getEnvelope() {
        final Clip lane = getLane();
        return lane.getEnvelope();
    }
    @Override
    protected void revertValue(double pos, double value, boolean wasSnapped) {
        final Envelope track = getEnvelope();
        if(wasSnapped) {
            track.restoreBreakpoint(pos, value);
        }
        
    }
    
    @Override
    public Editor getEditor() {
        // Casts the lane, so a Clip that is not an Editor or a SourceItem throws
        // ClassCastException.
        return (Editor) getLane();
    }
    
    @Override
    public SourceItem getSourceItem() {
        return (SourceItem) getLane();
    }
}
