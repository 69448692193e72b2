/*
 * Draws a note by dragging in a note view. Horizontal motion past a 15-pixel threshold sets the
 * note's span around the initial time. Vertical motion past the same threshold adjusts a pitch
 * factor clamped to 0..1 and starts a repeating DragUpdateTask that resends it. Each event pushes
 * start, length, note number and factor to the target and commits the view. On press with a
 * non-empty selection, the selected clips are instead added to the edit session and committed.
 * Release finishes the note on the target and cancels the task; cancel ends a sounding note.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.windowing_system.Cursor;
import com.drarovan.windowing_system.StandardCursors;

import java.util.Collection;
import java.util.TimerTask;

public class NoteDrag extends AbstractDrag {

    /**
     * This and the next four fields are package-private because DragUpdateTask reads them,
     * resending pitchFactor only when it differs from lastSentPitch, a tail is set and noteOn is
     * true.
     */
    double pitchFactor = 200.0 / 254.0;
    double lastSentPitch;
    NoteTail noteTail;
    boolean noteOn;
    int noteId;
    
    private final int fixedValue;
    
    private double minBound;
    private double maxBound;
    private final double initialValue;
    private double rawStart;
    private double startValue;
    private double startPos;
    private double currentValue;
    private double currentPos;
    /**
     * boundsChanged and timerArmed latch once their threshold is crossed, so later small movements
     * keep updating.
     */
    private boolean boundsChanged;
    private boolean timerArmed;
    private final NoteTarget target;
    private final Collection selection;
    private TimerTask updateTask;
    
    public float getThresholdPx() {
        return 15;
    }
    
    public NoteDrag(NoteTarget noteTarget, double initialValue, int fixedHeight,
            Collection selectedClips) {
        this.target = noteTarget;
        this.initialValue = initialValue;
        this.fixedValue = fixedHeight;
        this.selection = selectedClips;
    }
    
    @Override
    protected void onEnter(Pointer pointer) {
        super.onEnter(pointer);
        getNoteView().getController().setBaseValue(initialValue);
    }

    @Override
    protected void onStart() {
        getNoteView().getController().show();
        super.onStart();
    }
    public NoteView getNoteView() {
        return (NoteView) super.getSourceItem();
    }
    @Override
    public void onDown(DownEvent e) {
        if(target == null) clearState();
        final NoteView noteView = getNoteView();
        EditSession edits = noteView.getEditSession();
        
        edits.begin();
        assert e != null;
        if(selection == null || selection.isEmpty()) {
            noteTail = target.getNoteTail();
            assert noteTail != null;
            if(noteTail != null) {
                minBound = initialValue;
                
                GridModel grid = noteView.getGrid();
                double step = grid.getMinStep();
                // Lengths under 1/240 or over 256 grid steps reset to one step: with a step of
                // 0.25, lengths of 0.001 and 100 both become 0.25.
                if(noteTail.getLength() < 1/240.0 || noteTail.getLength() > 256 * step) {
                    noteTail.setLength(step);
                }
                maxBound = minBound + noteTail.getLength();
                // The horizontal pixel of the note's end is the starting point that updateNote
                // moves.
                currentValue = noteView.toPixel(maxBound);
                startValue = currentValue;
                startPos = e.getPos();
                currentPos = startPos;
                noteId = (int) resolveHeight(DragPosition.noteValue(e.getX(), e.getPos(), noteView), e.getModifiers());
                // Only an active note editor starts a sounding note, which the update task and
                // onCancel detect through noteOn.
                if(getNoteEditor().isActive()) {
                    noteTail.getUpdater().setValue(noteId, (float) pitchFactor);
                    noteOn = true;
                }
            } else {
                clearState();
            }
            updateNote(e);
        } else {
            for(ClipItem clip : (Collection<ClipItem>) selection) {
                edits.addItem(clip);
            }
            edits.commit();
            clearState();
        }
    }
    @Override
    protected boolean allowsSnap() {
        return true;
    }
    @Override
    protected boolean allowsHover() {
        return true;
    }
    @Override
    protected boolean allowsRepeat() {
        return true;
    }
    @Override
    public void onUp(UpEvent e) {
        updateNote(e);
        if(noteTail != null) {
            // Reports the final span, note number and pitch factor before the task is cancelled.
            target.finish(minBound,
                    noteTail.getLength(), noteId, pitchFactor);
        }
        if(updateTask != null) {
            updateTask.cancel();
            updateTask = null;
        }
        clearState();
    }
    @Override
    public void onMove(MoveEvent e) {
        updateNote(e);
    }
    @Override
    public boolean isRepeatable() {
        return true;
    }
    @Override
    public boolean isSingleUse() {
        return false;
    }
    @Override
    public void onEnd() {
        super.onEnd();
        final NoteView n = getNoteView();
        n.getMarkerEditor().reset();
        n.commit();
        
    }
    @Override
    protected void onCancel() {
        if(updateTask != null) {
            updateTask.cancel();
            updateTask = null;
        }
        if(noteTail  != null && noteOn) {
            // Ends the note before the superclass cancel; the tail is dropped so later events skip
            // it.
            noteTail.getUpdater().end(noteId, 0.78740156F);
            noteTail = null;
        }
        super.onCancel();
    }

    @Override
    public Cursor getCursor(Pointer pointer) {
        return AppContext.NOTE_CURSOR;
    }
    
    @Override
    public Cursor getCursor(double x, double y, Pointer pointer) {
        return StandardCursors.DEFAULT;
    }
    
    private void updateNote(DragEvent e) {
        NoteView noteView = getNoteView();
        if(e.isAbsolute()) {
            currentValue = e.getX();
        } else {
            currentValue += e.getDeltaX();
        }
        currentPos += e.getDeltaY();
        rawStart = noteView.snapValue(noteView.toTime(currentValue), e.getModifiers());
        // Example: initial time 4 and snapped time 3 give bounds 3..4 and length 1; a zero span is
        // raised to 0.5/120.
        if(boundsChanged || Math.abs(currentValue - startValue) >= getThresholdPx()) {
            boundsChanged = true;
            if(rawStart < initialValue) {
                maxBound = initialValue;
                minBound = rawStart;
            } else {
                maxBound = rawStart;
                minBound = initialValue;
            }
            if(noteTail != null) {
                noteTail.setLength(Math.max(maxBound - minBound, 0.5 / 120.0));
            }
        }
        if(timerArmed || Math.abs(currentPos - startPos) >= getThresholdPx()) {
            timerArmed = true;
            pitchFactor = pitchFactorFor(e);

            if(updateTask == null) {
                DragUpdateTask task = new DragUpdateTask(this);
                // Scheduled at most once per drag, with arguments 0 and 200; onUp and onCancel
                // cancel it.
                updateTask = AppContext.getScheduler().schedule(task, 0L, 200L);

            }
        }
        if(target != null) {
            if(noteTail != null) {
                double start = NoteMath.start(Math.min(minBound, maxBound));
                double dur = NoteMath.length(noteTail.getLength());
                int noteNr = noteId;

                target.update(start, dur, noteNr, pitchFactor);
            }
        }
        noteView.commit();
    }

    protected double pitchFactorFor(DragEvent e) {
        final double delta = e.getDeltaY() / 127.0;
        // Each call subtracts from the current factor, so motion accumulates: a factor of 0.5 with
        // deltaY 12.7 gives 0.4.
        return MathUtil.clamp(pitchFactor - delta, 0, 1);
    }
    
    protected double resolveHeight(double pitch,
            Pointer mod) {
        // A fixed value other than -1 overrides the view; view types other than piano or drum give
        // NaN, which the int cast in onDown turns into 0.
        if(fixedValue != -1) {
            return fixedValue;
        }
        
        NoteView noteView = getNoteView();
        if(noteView instanceof PianoNoteView) {
            PianoNoteView lv = (PianoNoteView) noteView;
            return lv.heightFor(pitch);
        } else if(noteView instanceof DrumNoteView) {
            DrumNoteView dv = (DrumNoteView) noteView;
            return dv.getVelocityLane().getValue();
        }
        
        return Double.NaN;
    }
    private NoteEditor getNoteEditor() {
        return (NoteEditor) getNoteView().getEditorHost().getEditor();
    }
    
    @Override
    public SourceItem getSourceItem() {
        return getNoteView();
    }
    
}
