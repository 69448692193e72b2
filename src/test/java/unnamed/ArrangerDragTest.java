/*
 * Exercises pointer drags in the arranger of a started document view: time selections and loop
 * regions in the ruler; clip selection with copy, paste, cut and split; the knife, eraser and pen
 * tools; and trimming, stretching, sliding, fades, tail fitting and beat markers. The helpers turn
 * beats into pixels with PIXELS_PER_BEAT and rows into y with the ruler and track heights. Every
 * drag goes through the window's press, move and release on the arranger widget. Most checks then
 * undo and confirm the earlier state, so each drag is expected to record one undoable change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ArrangerDragTest
{
    /**
     * Beat positions become x pixels by multiplying with this, as in 6 * BEAT.
     */
    static final double BEAT = DocumentDragHandler.PIXELS_PER_BEAT;

    static Widget arranger(DocumentView view)
    {
        // Events are aimed at the widget the window shows for the document's arranger panel.
        return view.getWindow().getView((Panel) view.findSelectableItem(ArrangerPanel.class));
    }

    /** The window's pointer pressed at (x, y) of the arranger, moved, and released at the last. */
    static void drag(DocumentView view, double x, double y, double... moves)
    {
        com.drarovan.windowing_system.Window window = view.getWindow().getWindow();
        window.press(arranger(view), x, y, 1);
        for (double to : moves)
            window.move(to, y);
        // Needs at least one move, since the release uses the last one; y never changes during the
        // drag.
        window.release(moves[moves.length - 1], y);
    }

    @Test
    void aTimeSelectionLoopedAndItsLoopRegionDraggedInTheRulerSnapToBeatsAndUndo(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        LoopRegion loop = view.getDocument().getArrangement().getLoop().getRegion();
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        // Dragged back from beat 6 to 2, the selection still covers beats 2 to 6.
        drag(view, 6 * BEAT, 50, 3 * BEAT, 2 * BEAT);

        // Looping the selection sets the loop to its span and enables the loop, as one undoable
        // step.
        WindowCommandsTest.command(view, DocumentView.LoopSelectionAction).trigger();
        assertEquals(2, loop.getStart());
        assertEquals(6, loop.getEnd());
        assertTrue(loop.getEnabled().getValue());

        view.getActionTarget(DocumentView.SelectPointerToolAction).trigger();
        // y 5 is inside the ruler; the region moves by 1.6 beats, which snaps to 2, so 2..6
        // becomes 4..8.
        drag(view, 3 * BEAT, 5, 4.4 * BEAT, 4.6 * BEAT);
        assertEquals(4, loop.getStart());
        assertEquals(8, loop.getEnd());
        assertEquals("Undo Change loop region", view.getActionTarget(CommonActions.UNDO).getLabel());
        // outside the ruler the loop stays
        drag(view, 3 * BEAT, 50, 9 * BEAT);
        assertEquals(4, loop.getStart());

        // The first undo takes back the region drag and the second takes back the looping, leaving
        // a disabled loop from 0.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(2, loop.getStart());
        assertEquals(6, loop.getEnd());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, loop.getStart());
        assertFalse(loop.getEnabled().getValue());
    }

    @Test
    void aTimeSelectionAndTheLoopRegionDraggedBeforeTheTimelinesStartStopThere(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        LoopRegion loop = view.getDocument().getArrangement().getLoop().getRegion();
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        // The drag passes the timeline start at -3 beats, so the selection stops at 0 and covers 0
        // to 2.
        drag(view, 2 * BEAT, 50, -3 * BEAT);
        WindowCommandsTest.command(view, DocumentView.LoopSelectionAction).trigger();
        assertEquals(0, loop.getStart());
        assertEquals(2, loop.getEnd());

        view.getActionTarget(DocumentView.SelectPointerToolAction).trigger();
        drag(view, 1 * BEAT, 5, 2 * BEAT); // on to 1..3
        // A move of -6 beats would put the region before 0, so it stops at 0 and keeps its length
        // of 2.
        drag(view, 2 * BEAT, 5, -4 * BEAT);
        assertEquals(0, loop.getStart());
        assertEquals(2, loop.getEnd());
    }

    /** The y of the root group's track row. */
    static double row(int track)
    {
        // One pixel below the top of the row, so track 0 is at RULER_HEIGHT + 1.
        return DocumentDragHandler.RULER_HEIGHT + DocumentDragHandler.TRACK_HEIGHT * track + 1;
    }

    /** Two new tracks, a clip of notes from beat 2 to 6 on the first. */
    static NoteClip twoTracksAndAClip(DocumentView view)
    {
        view.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        view.getActionTarget(DocumentView.CreateInstrumentTrackAction).trigger();
        // Starts at beat 2 with length 4, so the clip spans beats 2 to 6 and holds one note of key
        // 60.
        NoteClip clip = NoteClip.create(2, 4);
        clip.getNotes().add(Note.create(3, 1, 1, 60));
        track(view, 0).getSlots().get(0).setClip(clip);
        return clip;
    }

    static TrackModel track(DocumentView view, int index)
    {
        GroupTrack tracks = ((ProjectDocument) view.getDocument()).getRootGroup();
        // Counts from the end: index 0 and 1 pick the last two tracks of the root group at the
        // time of the call. With five tracks, index 0 is track 3.
        return (TrackModel) tracks.getTrack(tracks.getTrackCount() - 2 + index);
    }

    /** A click at the beat. */
    static void press(DocumentView view, double beat, double y)
    {
        // A drag whose single move stays at the press point, which makes it a click.
        drag(view, beat * BEAT, y, beat * BEAT);
    }

    @Test
    void aClipPressedOnIsCopiedPastedOnTheSelectedTrackCutAndSplitAtTheTimeSelectionEachUndone(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        NoteClip clip = twoTracksAndAClip(view);
        // Row index of the first of the two new tracks, where the clip lies.
        int first = ((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2;
        press(view, 3, row(first));
        assertSame(clip, view.getArrangerSelection().getSelectedClip());
        WindowCommandsTest.command(view, CommonActions.COPY).trigger();
        // Pressing the empty second track at beat 3 leaves no clip selected and makes that track
        // the paste target.
        press(view, 3, row(first + 1));
        assertNull(view.getArrangerSelection().getSelectedClip());
        // The paste keeps the copied clip's start 2 and length 4 and copies its note rather than
        // sharing it, all as one change named Change clip.
        WindowCommandsTest.command(view, CommonActions.PASTE).trigger();
        assertEquals("Change clip", ((ProjectDocument) view.getDocument()).getUndoOperationName());
        NoteClip pasted = (NoteClip) track(view, 1).getSlots().get(0).getClip();
        assertEquals(2, pasted.getStartOffset());
        assertEquals(4, pasted.getLength());
        assertEquals(60, pasted.getNotes().get(0).getKey());
        assertNotSame(clip.getNotes().get(0), pasted.getNotes().get(0));
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertNull(track(view, 1).getSlots().get(0).getClip());
        // the pasted clip, taken out again, is no more inspected
        assertTrue(DocumentLayouts.getInspector().getChildren().stream().noneMatch(NoteClipInspector.class::isInstance));

        press(view, 3, row(first));
        WindowCommandsTest.command(view, CommonActions.CUT).trigger();
        assertNull(track(view, 0).getSlots().get(0).getClip());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertSame(clip, track(view, 0).getSlots().get(0).getClip());

        // split where the time selection starts (its end lies past the clip)
        press(view, 3, row(first));
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        // Time selection from beat 5 to 9; only its start falls inside the clip spanning 2 to 6.
        drag(view, 5 * BEAT, row(first), 9 * BEAT);
        // Splitting at 5 leaves the clip at 2 to 5 with length 3, and puts the rest in the next
        // slot from 5 with length 1 and content offset 3, which is 5 minus the clip start 2.
        WindowCommandsTest.command(view, DocumentView.SplitAction).trigger();
        NoteClip rest = (NoteClip) track(view, 0).getSlots().get(1).getClip();
        assertEquals(3, clip.getLength());
        assertEquals(5, rest.getStartOffset());
        assertEquals(1, rest.getLength());
        assertEquals(3, rest.getContentOffset());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(4, clip.getLength());
        assertNull(track(view, 0).getSlots().get(1).getClip());

        // the knife splits the clip where it is clicked
        view.getActionTarget(DocumentView.SelectKnifeToolAction).trigger();
        // The knife click at 4.1 splits at beat 4: the clip keeps length 2 and the new part starts
        // at 4.
        press(view, 4.1, row(first));
        assertEquals(2, clip.getLength());
        assertEquals(4, track(view, 0).getSlots().get(1).getClip().getStartOffset());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(4, clip.getLength());
        // the eraser, picked after the knife, takes the clip out
        view.getActionTarget(DocumentView.SelectEraserToolAction).trigger();
        // With the knife's split undone, the eraser removes the whole clip and leaves the next
        // slot empty.
        press(view, 4.1, row(first));
        assertNull(track(view, 0).getSlots().get(0).getClip());
        assertNull(track(view, 0).getSlots().get(1).getClip());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertSame(clip, track(view, 0).getSlots().get(0).getClip());
    }

    @Test
    void aClipPastedWhileAGroupIsSelectedGoesNowhereTheArrangerShowsNoClips(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        twoTracksAndAClip(view);
        view.getActionTarget(DocumentView.CreateGroupTrackAction).trigger();
        // The group created after the two tracks sits at index 2 of the root group; the clip's
        // track is at row 0.
        GroupTrack group = (GroupTrack) ((ProjectDocument) view.getDocument()).getRootGroup().getTrack(2);
        press(view, 3, row(0));
        WindowCommandsTest.command(view, CommonActions.COPY).trigger();
        // Pressing the group's row makes the group the paste target, and the group receives
        // nothing.
        press(view, 3, row(2));
        WindowCommandsTest.command(view, CommonActions.PASTE).trigger();
        assertTrue(group.getTrackModel().getSlots().stream().allMatch(slot -> slot.getClip() == null));
        assertNull(view.getArrangerSelection().getSelectedClip());
    }

    @Test
    void aClipIsTrimmedAtItsEdgesStretchedFromItsTitleSlidElsewhereAndANoteDrawnIntoItWithThePenEachUndone(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        NoteClip clip = twoTracksAndAClip(view);
        // 20 pixels below the first new row's top, which is the clip's body, below its title bar
        // at y - 15.
        double y = row(((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2) + 20;

        // the end, to a quarter beat; then the start, whose notes stay where they were
        drag(view, 6 * BEAT, y, 7.3 * BEAT);
        assertEquals(5.25, clip.getLength());
        assertEquals("Change clip length", ((ProjectDocument) view.getDocument()).getUndoOperationName());
        // The start moves from 2 to 3 while the end stays at 7.25: start 3, length 4.25, and
        // content offset 1 so the notes stay at their beats.
        drag(view, 2 * BEAT, y, 3 * BEAT);
        assertEquals(3, clip.getStartOffset());
        assertEquals(1, clip.getContentOffset());
        assertEquals(4.25, clip.getLength());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(2, clip.getStartOffset());
        assertEquals(0, clip.getContentOffset());
        assertEquals(5.25, clip.getLength());

        // up from the title bar: half a beat's pixels raise the stretch by a half
        com.drarovan.windowing_system.Window window = view.getWindow().getWindow();
        // Pressing in the title bar and moving 10 pixels up changes the stretch from 1 to 1.5.
        window.press(arranger(view), 4 * BEAT, y - 15, 1);
        window.move(4 * BEAT, y - 25);
        window.release(4 * BEAT, y - 25);
        assertEquals(1.5, clip.getStretch(), 1e-9);
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(1, clip.getStretch());

        // elsewhere in it the notes slide along, by whole beats: the clip plays from a beat earlier in them
        drag(view, 4 * BEAT, y, 5.4 * BEAT);
        assertEquals(-1, clip.getContentOffset());
        assertEquals(2, clip.getStartOffset());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, clip.getContentOffset());

        // the pen, picked after the time-selection tool, draws
        view.getActionTarget(DocumentView.SelectTimeSelectionToolAction).trigger();
        view.getActionTarget(DocumentView.SelectPenToolAction).trigger();
        // Drawn from beat 3 to 5 inside a clip that starts at 2, the note starts at 1, relative to
        // the clip, and lasts 2.
        drag(view, 3 * BEAT, y, 4 * BEAT, 5 * BEAT);
        EventModel note = clip.getNotes().get(1);
        assertEquals(1, note.getStart());
        assertEquals(2, note.getDuration());
        assertEquals(125, note.getKey());
        // pressed on with the pointer, the clip's notes are selected; the note the undo takes out is selected no more
        view.getActionTarget(DocumentView.SelectPointerToolAction).trigger();
        press(view, 4, y);
        // The clip's original note and the drawn one.
        assertEquals(2, view.getDocument().getUiState().getSelectedEvents().size());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(1, clip.getNotes().size());
        // After the undo the selection holds only the original note, equal to the clip's remaining
        // notes.
        assertEquals(clip.getNotes(), view.getDocument().getUiState().getSelectedEvents());
    }

    @Test
    void aClipsFadesAreDraggedFromTheEndsOfItsTitleBarItsTailFittedAndItsBeatMarkersMovedInItsFootEachUndone(@TempDir Path home)
    {
        DocumentView view = DocumentViewTest.startView(home);
        NoteClip clip = twoTracksAndAClip(view);
        double y = row(((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount() - 2);

        // in its foot, between its beat markers, the warp drag fits the tail to the clip's length
        double foot = y + DocumentDragHandler.TRACK_HEIGHT - 5;
        drag(view, 4.5 * BEAT, foot, 5.5 * BEAT);
        // The tail takes the clip's length of 4, up from 0.
        assertEquals(4, clip.getTail().getLength());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, clip.getTail().getLength());

        // the clip spans beats 2 to 6: the fade in grows as its handle moves on, the fade out as its
        // handle moves back; the fade drag fits the tail too, in the same change
        drag(view, 2.5 * BEAT, y + 2, 4.5 * BEAT);
        assertEquals(2, clip.getFadeIn());
        drag(view, 5.5 * BEAT, y + 2, 4.6 * BEAT);
        assertEquals(1, clip.getFadeOut());
        // a click on a beat marker, the clip's body, its title bar or its edge changes nothing: the undo takes back the fade
        for (double[] at : new double[][] {{4 * BEAT + 2, foot}, {4.5 * BEAT, y + 15}, {4 * BEAT, y + 2}, {2 * BEAT, y + 15}})
            drag(view, at[0], at[1], at[0]);
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, clip.getFadeOut());
        assertEquals(2, clip.getFadeIn());
        // This undo also returns the tail to 0, since the fade-in drag fitted it in the same
        // change.
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, clip.getFadeIn());
        assertEquals(0, clip.getTail().getLength());

        // a beat marker, dragged on by a beat and a bit, moves the clip's markers by the whole beat
        drag(view, 4 * BEAT + 2, foot, 5.3 * BEAT);
        assertEquals(1, clip.getBeatMarkerOffset());
        // From 3 to 1.9 is a move of -1.1 beats, which brings the offset back to 0.
        drag(view, 3 * BEAT, foot, 1.9 * BEAT);
        assertEquals(0, clip.getBeatMarkerOffset());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(1, clip.getBeatMarkerOffset());
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, clip.getBeatMarkerOffset());
    }
}
