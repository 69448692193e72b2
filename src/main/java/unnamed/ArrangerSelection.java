/*
 * Holds the arranger's time selection, its selected note clip and a kept clipboard clip, and runs
 * the clip commands on them. Selecting a clip also replaces the document's selected events with
 * that clip's notes and notifies the registered clip listeners. Commands reach a clip's track
 * through its holder, a ClipSlot or a TrackSlot, and the multi-step commands wrap their changes in
 * EventModel.edit. An undo listener registered in the constructor drops selections that an undo or
 * redo has made stale.
 */
package unnamed;

/**
 * What the arranger of a document view selects: the time the time-selection tool spans and the
 * clip the pointer was pressed on; and the clip kept to paste. Its commands are the window's Cut,
 * Copy, Paste, Duplicate, Delete, Split, Join and Loop Selection; it is the view's selection, on which the paste command runs.
 */
public class ArrangerSelection extends Selection {
    private final DocumentView view;
    /**
     * Starts as a default TimeRange; split and loopSelection read its start and end.
     */
    private TimeRange timeSelection = new TimeRange();
    private NoteClip selectedClip;
    /**
     * Set only by copy; paste reads it but leaves it in place, so the same clip can be pasted
     * again.
     */
    private NoteClip clipboard;

    public ArrangerSelection(DocumentView view) {
        this.view = view;
        // Field initialisers, followUndo among them, run before this body, so the registered
        // Runnable is never null.
        com.drarovan.ramona.core.ChangeContext.addUndoListener(followUndo);
    }

    /**
     * A selected clip that an undo or redo takes out of its track is selected no more, nor are the
     * selected notes it takes out of the clip; kept here, as the listener is held weakly.
     */
    private final Runnable followUndo = this::followUndo;

    /**
     * A clip with no holder clears the whole selection; otherwise only selected events that are
     * not among the clip's notes are dropped, so with notes a and b and selected a, b and c, the
     * selection becomes a and b in the same order.
     */
    private void followUndo() {
        if (selectedClip != null && selectedClip.getHolder() == null) {
            setSelectedClip(null);
        } else if (selectedClip != null) {
            DocumentUiState uiState = view.getDocument().getUiState();
            java.util.List<?> selected = uiState.getSelectedEvents();
            if (!selectedClip.getNotes().containsAll(selected)) {
                uiState.selectEvents(selected.stream().filter(selectedClip.getNotes()::contains).toList());
            }
        }
    }

    public TimeRange getTimeSelection() {
        return timeSelection;
    }

    public void setTimeSelection(TimeRange timeSelection) {
        this.timeSelection = timeSelection;
    }

    /** The clip selected in the arranger, or null. */
    public NoteClip getSelectedClip() {
        return selectedClip;
    }

    /** Selects the clip, and its notes as the document's selected events (none without a clip). */
    public void setSelectedClip(NoteClip clip) {
        selectedClip = clip;
        // A null clip empties the event selection; any other clip replaces it with that clip's
        // notes.
        view.getDocument().getUiState().selectEvents(clip == null ? java.util.List.of() : clip.getNotes());
        // Listeners are told after the event selection has changed, in the order they were added.
        clipListeners.forEach(listener -> listener.accept(clip));
    }

    private final java.util.List<java.util.function.Consumer<NoteClip>> clipListeners = new java.util.ArrayList<>();

    /** The listener is told, with the others (each layout's detail editor), of each clip selected from now on, null when none is. */
    public void addClipListener(java.util.function.Consumer<NoteClip> listener) {
        clipListeners.add(listener);
    }

    /** Makes the time selection the arranger's loop region and switches the loop on, as one change; does nothing without one. */
    public void loopSelection() {
        // An empty or inverted range does nothing; with a start of 4 and an end of 4 the loop is
        // left untouched.
        if (timeSelection.getEnd() > timeSelection.getStart()) {
            LoopRegion loop = view.getDocument().getArrangement().getLoop().getRegion();
            // Both the range and the enabled flag change inside one edit on the loop region.
            EventModel.edit(loop, () -> {
                loop.setRange(timeSelection.getStart(), timeSelection.getEnd());
                loop.setEnabled(true);
            });
        }
    }

    /** Keeps a copy of the selected clip to paste. */
    public void copy() {
        if (selectedClip != null) {
            // Replaces any earlier kept clip; with no selection the clipboard keeps its old clip.
            clipboard = selectedClip.copy(true, true);
        }
    }

    /** Copies the selected clip and takes it out of its track, as one change. */
    public void cut() {
        // Only a clip held by a ClipSlot is cut, so for any other clip the clipboard is not
        // touched either.
        if (selectedClip != null && selectedClip.getHolder() instanceof ClipSlot) {
            copy();
            delete();
        }
    }

    /** Takes the selected clip out of its track, as one change. */
    public void delete() {
        if (selectedClip != null && selectedClip.getHolder() instanceof ClipSlot) {
            ((ClipSlot) selectedClip.getHolder()).setClip(null);
            // Clearing the selection also clears the selected events and tells the clip listeners
            // null.
            setSelectedClip(null);
        }
    }

    /** Puts a copy of the selected clip right after it on its track (NoteClip.duplicate) and selects the copy. */
    public void duplicate() {
        // Only clips held by a TrackSlot are duplicated, and the result is cast to NoteClip.
        if (selectedClip != null && selectedClip.getHolder() instanceof TrackSlot) {
            setSelectedClip((NoteClip) selectedClip.duplicate());
        }
    }

    /**
     * Pastes a copy of the kept clip, at its own start, into the first free slot of the selected
     * track (a new slot where none is free); the copy is selected. One undo takes it out again. A
     * selected group, whose own track the arranger shows no clips of, takes none.
     */
    @Override
    public void paste() {
        Object track = view.getDocument().getUiState().getTrackSelection().getSelectedTrack();
        // Pastes only when a clip is kept and the selected track is a TrackModel that is a direct
        // entry of the root group; a track nested deeper is skipped.
        if (clipboard != null && track instanceof TrackModel && ((ProjectDocument) view.getDocument()).getRootGroup().getEntries().contains(track)) {
            // Computed before the paste, so it is the slot the copy lands in; slots holding clip,
            // empty, clip give 1, and three full slots give 3.
            int index = freeSlot((TrackModel) track);
            ((TrackModel) track).pasteClip(clipboard, index, true, true);
            // Reads back the clip now in that slot and selects it.
            setSelectedClip((NoteClip) ((TrackModel) track).getSlots().get(index).getClip());
        }
    }

    /** Splits the selected clip at each end of the time selection that falls inside it, as below. */
    public void split() {
        // The end must come first: after a split at the start, the selected clip ends there, and
        // the end would then fail the inside test.
        splitAt(timeSelection.getEnd(), timeSelection.getStart());
    }

    /**
     * Splits the selected clip at each of the times, the later first, that falls inside it, as one
     * change: each part after a split goes to a free slot of the clip's track.
     */
    public void splitAt(double... times) {
        // Without a clip held by a TrackSlot there is no track to put the parts on.
        if (selectedClip == null || !(selectedClip.getHolder() instanceof TrackSlot)) {
            return;
        }
        // The track is taken before any split, so every part goes to the original clip's track.
        TrackModel track = ((TrackSlot) selectedClip.getHolder()).getParent();
        EventModel.edit(selectedClip, () -> {
            for (double at : times) {
                // Strictly inside, so times equal to the clip's start or end are skipped; each
                // test uses the clip's current length, so for a clip at 4 of length 8, the times
                // 10 and 6 split first at 10 and then at 6.
                if (at > selectedClip.getStartOffset() && at < selectedClip.getStartOffset() + selectedClip.getLength()) {
                    // freeSlot runs again for each part after the previous part has been pasted.
                    track.pasteClip(selectedClip.split(at), freeSlot(track), true, true);
                }
            }
        });
    }

    /**
     * Joins the selected clip with the part a split cut off it, as one change: the clip of its
     * track that starts where it ends and plays on from where it stops in the notes. The selected
     * clip takes on its length and fade out, and it is taken out of its slot.
     */
    public void join() {
        if (selectedClip == null || !(selectedClip.getHolder() instanceof TrackSlot)) {
            return;
        }
        NoteClip clip = selectedClip;
        // Checks every slot of the clip's track for a continuation of the clip.
        for (ClipSlot slot : ((TrackSlot) clip.getHolder()).getParent().getSlots()) {
            // A continuation starts exactly where the clip ends, both on the timeline and in the
            // content, compared with exact double equality; a clip at 4 with content offset 0 and
            // length 4 matches a clip at 8 with content offset 4.
            if (slot.getClip() instanceof NoteClip && slot.getClip() != clip
                    && ((NoteClip) slot.getClip()).getStartOffset() == clip.getStartOffset() + clip.getLength()
                    && ((NoteClip) slot.getClip()).getContentOffset() == clip.getContentOffset() + clip.getLength()) {
                NoteClip rest = (NoteClip) slot.getClip();
                EventModel.edit(clip, () -> {
                    // Lengths 4 and 3 join into 7.
                    clip.setLength(clip.getLength() + rest.getLength());
                    clip.setFadeOut(rest.getFadeOut());
                    slot.setClip(null);
                });
                // Only the first matching clip is joined.
                return;
            }
        }
    }

    /** The index of the track's first slot that holds no clip, or of the slot after the last. */
    static int freeSlot(TrackModel track) {
        int index = 0;
        while (index < track.getSlots().size() && track.getSlots().get(index).getClip() != null) {
            index++;
        }
        return index;
    }
}
