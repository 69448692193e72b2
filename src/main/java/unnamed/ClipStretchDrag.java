/*
 * Stretches a clip by dragging. It keeps a base value that either accumulates vertical motion or
 * is resnapped from the pointer position, and passes the possibly mirrored result to the clip
 * editor's stretchClip. Down reads the editor's value as the base, commits history, then
 * stretches. Each move stretches and commits the editor, and up stretches once more with an extra
 * 0 argument. Cancel also commits the history before the superclass handles it.
 */
package unnamed;

import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.StandardCursors;

public class ClipStretchDrag extends AbstractDrag
{
    /**
     * Starting point for relative drags; in absolute mode it is rewritten on every event.
     */
    private double baseValue;
    private double currentValue;
    private double delta;

    private final double scale;
    private final double unitsPerPixel;
    private final ClipEditor clipEditor;
    private final ClipData clipData;
    private final TrackModel trackModel;
    private final Timeline timeline;
    private final boolean useRelative;

    
    public ClipStretchDrag(ClipEditor editor, double scale, 
            ClipData source,
            TrackModel target, Timeline timeline, boolean relative) 
    {
        assert timeline != null;
        this.scale = scale;
        clipEditor = editor;
        clipData = source;
        trackModel = target;
        this.timeline = timeline;
        useRelative = relative;
        // Computed once from the editor's timeline and zoom, so a zoom change mid-drag does not
        // alter the relative rate.
        this.unitsPerPixel = ClipDragInfo.unitsPerPixel(editor.getTimeline(), editor.getZoom());
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public void onDown(DownEvent e) {
        super.onDown(e);
        final ClipEditor editor = getClipEditor();
        baseValue = editor.getValue();
        applyDrag(e);
        // History is committed before the first stretch of this drag.
        flushEdits();
        editor.stretchClip(clipData, trackModel, timeline, delta, currentValue);
    }

    @Override
    public void onUp(UpEvent e) {
        applyDrag(e);
        getClipEditor().stretchClip(clipData, trackModel, timeline, delta, currentValue, 0);
        super.onUp(e);
    }

    @Override
    public void onMove(MoveEvent e) {
        applyDrag(e);
        final ClipEditor editor = getClipEditor();
        editor.stretchClip(clipData, trackModel, timeline, delta, currentValue);
        editor.commit();
        super.onMove(e);
    }
    protected void applyDrag(DragEvent e)
    {
        final ClipEditor editor = getClipEditor();
        delta = editor.toTime(e.getY());
        // Relative mode: upward motion (negative deltaY) raises the value; with unitsPerPixel 0.01
        // and event factor 1, deltaY -10 adds 0.1. The local scale comes from the event, not from
        // the scale field.
        if(useRelative) {
            double scale = ClipDragInfo.deltaOf(e);
            baseValue += -e.getDeltaY() * unitsPerPixel * scale;
        } else {
            baseValue = editor.snapValue(e.getPos(), clipData, trackModel, timeline, true);
        }
        currentValue = quantize(e, baseValue);
    }

    private double quantize(DragEvent e, double value) 
    {
        final ClipEditor editor = getClipEditor();
        final SnapGrid grid = editor.getSnapGrid();
        final ModeSettings settings = editor.getSettings();
        final boolean mirror = e.getModifiers().isModified();
        // Mirrors only on a snap grid with a WarpTimeline, and only when exactly one of the
        // inverted setting and the modifier is on, so holding the modifier reverses the setting.
        if(grid != null && timeline instanceof WarpTimeline) {
            if((settings.isInverted() && !mirror) || 
                    (!settings.isInverted() && mirror))
                value = clipEditor.mirror(value);
        }
        return value;
    }
    @Override
    protected String getTooltip(Pointer pointer) {
        final Timeline clipTimeline = getClipEditor().getTimeline();
        // Both tooltips clamp to 0..1; this one shows the editor's stored value, while the
        // MoveEvent one shows the drag's current value.
        return Formatter.format(MathUtil.clamp(getClipEditor().getValue(), 0, 1), clipTimeline);
    }
    @Override
    protected String getTooltip(MoveEvent e) {
        final Timeline clipTimeline = getClipEditor().getTimeline();
        return Formatter.format(MathUtil.clamp(currentValue, 0, 1), clipTimeline);
    }

    @Override
    protected void onCancel() {
        flushEdits();
        super.onCancel();
    }

    private void flushEdits() {
        getEditSession().getHistory().commit();
    }

    private EditSession getEditSession() {
        return getClipEditor().getEditSession();
    }

    @Override
    public Cursor getCursor(double px, double py, Pointer pointer) {
        return StandardCursors.DEFAULT;
    }

    public ClipEditor getClipEditor() {
        return (ClipEditor) super.getSourceItem();
    }
    
    @Override
    public SourceItem getSourceItem() {
        return getClipEditor();
    }
}
