/*
 * Exercises reading and writing standard MIDI files: helpers build javax.sound.midi sequences in
 * memory and write them to temporary files, and the tests then either read them with
 * MidiClip.fromMidiFile or drop them on a started DocumentView. They inspect the resulting tracks,
 * clips, notes, tempo and controller automation, and check how drops behave under undo,
 * duplication and errors. The last test checks that MidiClip.fromSlot accepts a scene of eight
 * tracks and refuses one of nine.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class MidiClipTest
{
    /**
     * Ticks per quarter note for every sequence here; the helpers multiply beats by it, so beat 8
     * is tick 3840.
     */
    private static final int PPQ = 480;

    private static MidiEvent tempo(double bpm, long tick) throws Exception
    {
        // MIDI tempo is stored as microseconds per quarter note: 120 bpm gives 60,000,000 / 120 =
        // 500,000, and 90 bpm gives 666,666.7, which rounds to 666,667.
        int mpq = (int) Math.round(60_000_000 / bpm);
        // Type 0x51 is the set-tempo meta event, and its three data bytes hold mpq with the high
        // byte first, so 500,000 becomes 0x07, 0xA1, 0x20; each byte cast keeps only the low eight
        // bits of its shift.
        return new MidiEvent(new MetaMessage(0x51, new byte[] { (byte) (mpq >> 16), (byte) (mpq >> 8), (byte) mpq }, 3), tick);
    }

    private static void note(Track track, int channel, int key, int velocity, double start, double length) throws Exception
    {
        // Beats become ticks through PPQ, so a note at 1.5 beats with length 0.5 is switched on at
        // tick 720 and off at tick 960.
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, channel, key, velocity), Math.round(start * PPQ)));
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, channel, key, 0), Math.round((start + length) * PPQ)));
    }

    private static void name(Track track, String name) throws Exception
    {
        // Meta type 0x01 is a text event at tick 0, and the tests below expect it to become the
        // track's name.
        track.add(new MidiEvent(new MetaMessage(0x01, name.getBytes(), name.length()), 0));
    }

    private static NoteClip clipOf(TrackNode track)
    {
        // The cast fails for any track that is not a ChannelTrack, and only the clip in the first
        // slot is returned.
        return (NoteClip) ((ChannelTrack) track).getSlots().get(0).getClip();
    }

    /** A type 1 file: a tempo track (120 bpm, 90 from beat 8), "Piano" with two notes, "Bass" with one. */
    private static File song(File dir) throws Exception
    {
        // Piano's notes span beats 0 to 2 and Bass's note spans beats 8 to 10, so the content ends
        // at beat 10, and the tempo change falls at tick 3840.
        Sequence sequence = new Sequence(Sequence.PPQ, PPQ);
        Track conductor = sequence.createTrack();
        conductor.add(tempo(120, 0));
        conductor.add(tempo(90, 8 * PPQ));
        Track piano = sequence.createTrack();
        name(piano, "Piano");
        note(piano, 0, 60, 127, 0, 1);
        note(piano, 0, 64, 64, 1.5, 0.5);
        Track bass = sequence.createTrack();
        name(bass, "Bass");
        note(bass, 1, 36, 100, 8, 2);
        File file = new File(dir, "song.mid");
        // Type 1 keeps the conductor and the two instrument tracks as separate tracks, and the
        // conductor holds only tempo events.
        MidiSystem.write(sequence, 1, file);
        return file;
    }

    @Test
    void aMidiFileDroppedOnTheDocumentBringsItsTracksAndNotes(@TempDir java.nio.file.Path home, @TempDir File dir) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        File file = song(dir);

        // handleMouseDrop returns true here, meaning the drop of the single MIDI file was
        // accepted.
        assertTrue(view.handleMouseDrop(new DragEvent(10, 10, 0, 0, 0, true, new DragData(List.of(file), false))));
        GroupTrack tracks = ((ProjectDocument) view.getDocument()).getRootGroup();
        // The file has three tracks, but only the two that hold notes show up, in file order.
        assertEquals(2, tracks.getTrackCount());
        assertEquals("Piano", ((ChannelTrack) tracks.getTrack(0)).getName());
        assertEquals(2, clipOf(tracks.getTrack(0)).getNotes().size());
        assertEquals("Bass", ((ChannelTrack) tracks.getTrack(1)).getName());
        assertEquals(36, clipOf(tracks.getTrack(1)).getNotes().get(0).getKey());
        // the drop is one edit, which the redo names as the undo did; its clip, pressed on, is selected no more
        ArrangerDragTest.press(view, 0.5, ArrangerDragTest.row(0) + 20);
        // The undo name is read before undoing so that it can be compared with the redo name
        // afterwards.
        String name = ((ProjectDocument) view.getDocument()).getUndoOperationName();
        view.getActionTarget(CommonActions.UNDO).trigger();
        assertEquals(0, tracks.getTrackCount());
        assertEquals(name, ((ProjectDocument) view.getDocument()).getRedoOperationName());
        assertEquals(null, view.getArrangerSelection().getSelectedClip());
    }

    @Test
    void exportMidiWritesTheDroppedTracksWithTheProjectsTempoToTheFileChosen(@TempDir java.nio.file.Path home, @TempDir File dir) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        // The same drop as in the test above; after it, the first TempoField sets the project
        // tempo to 100, replacing the file's 120.
        view.handleMouseDrop(new DragEvent(10, 10, 0, 0, 0, true, new DragData(List.of(song(dir)), false)));
        ((TempoField) WidgetSearch.findAll(view, TempoField.class).get(0)).setText("100");
        File chosen = new File(dir, "out.mid");
        // This property supplies the file dialog's choice, so the export writes to out.mid without
        // input, and clearing it in finally keeps later tests from reusing that choice.
        System.setProperty("windowing_system.file_dialog.choice", chosen.getPath());
        try {
            view.getActionTarget(DocumentView.ExportMidiAction).trigger();
        } finally {
            System.clearProperty("windowing_system.file_dialog.choice");
        }

        // The exported file is read back without a quantizer, and its tempo must be the project's
        // 100, not the original 120.
        MidiClip clip = MidiClip.fromMidiFile(chosen, 0, null);
        assertEquals(100.0, clip.getTiming().getTempo());
        // On reading, the tracks sit in a group under the root, so that group is taken first.
        GroupTrack group = (GroupTrack) clip.getDocument().getRootGroup().getTrack(0);
        assertEquals(List.of("Piano", "Bass"), List.of(((ChannelTrack) group.getTrack(0)).getName(), ((ChannelTrack) group.getTrack(1)).getName()));
        assertEquals(64, clipOf(group.getTrack(0)).getNotes().get(1).getKey());
        // The bass note still starts at beat 8 after being exported and read back at the new
        // tempo.
        assertEquals(8.0, clipOf(group.getTrack(1)).getNotes().get(0).getStart());
    }

    @Test
    void aType1FileBringsEachTracksNotesAndTheTempoIntoTheClip(@TempDir File dir) throws Exception
    {
        // Offset 0, with a quantizer built on a default TimeSignature; the other reads pass null
        // and keep the file's own length.
        MidiClip clip = MidiClip.fromMidiFile(song(dir), 0, new BeatQuantizer(new TimeSignature()));

        // the 10 beats of the file come to 12, three whole measures of 4/4
        assertEquals(12.0, clip.getLength());
        // Only the tempo at tick 0 becomes the clip's tempo, while the later change to 90 is
        // checked as automation at the end.
        assertEquals(120.0, clip.getTiming().getTempo());
        GroupTrack root = clip.getDocument().getRootGroup();
        // The root group is named after the file, without its .mid extension.
        assertEquals("song", root.getName());
        GroupTrack group = (GroupTrack) root.getTrack(0);
        assertEquals(2, group.getTrackCount());
        assertEquals("Piano", ((ChannelTrack) group.getTrack(0)).getName());
        List<EventModel> notes = clipOf(group.getTrack(0)).getNotes();
        assertEquals(2, notes.size());
        assertEquals(60, notes.get(0).getKey());
        // Velocity is scaled from 0..127 to 0..1, so 127 gives 1.0 and 64 gives 64 / 127, about
        // 0.504.
        assertEquals(1.0, notes.get(0).getVelocity());
        assertEquals(1.5, notes.get(1).getStart());
        assertEquals(0.5, notes.get(1).getDuration());
        assertEquals(64 / 127.0, notes.get(1).getVelocity());
        EventModel low = clipOf(group.getTrack(1)).getNotes().get(0);
        assertEquals(36, low.getKey());
        assertEquals(8.0, low.getStart());
        assertEquals(2.0, low.getDuration());
        // the later tempo is automation of the first lane's clip: 120 then 90 at beat 8
        assertTrue(clip.hasTempoAutomation());
    }

    @Test
    void aType0FileIsSplitByChannelNamedByProgramWithItsControllersAsAutomation(@TempDir File dir) throws Exception
    {
        // A type 0 file puts every channel on one track, and the clip splits it by channel:
        // channel 0 has no program change and takes the file's name, while channel 1 gets program
        // 33 (General MIDI, counted from zero) and takes that instrument's name.
        Sequence sequence = new Sequence(Sequence.PPQ, PPQ);
        Track track = sequence.createTrack();
        track.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, 1, 33, 0), 0));
        // a note-on with velocity 0 ends the note
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60, 100), 0));
        // This ending note-on comes one beat after the first, which gives the duration of 1.0
        // checked below.
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60, 0), PPQ));
        note(track, 1, 40, 80, 0, 2);
        // Controller 7 is channel volume in General MIDI; it goes from 127 at beat 0 to 0 at beat
        // 1, and so its envelope below holds 1.0 at position 0 and then 0.0 at position 1.0.
        track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 1, 7, 127), 0));
        track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 1, 7, 0), PPQ));
        File file = new File(dir, "take.mid");
        MidiSystem.write(sequence, 0, file);

        MidiClip clip = MidiClip.fromMidiFile(file, 0, null);

        GroupTrack group = (GroupTrack) clip.getDocument().getRootGroup().getTrack(0);
        assertEquals("take", ((ChannelTrack) group.getTrack(0)).getName());
        assertEquals(1.0, clipOf(group.getTrack(0)).getNotes().get(0).getDuration());
        ChannelTrack bass = (ChannelTrack) group.getTrack(1);
        assertEquals("Electric Bass (finger)", bass.getName());
        assertEquals(2.0, clipOf(bass).getNotes().get(0).getDuration());
        ClipAutomation volume = (ClipAutomation) clipOf(bass).getAutomationLanes().get(0);
        // The automation lane targets the bass track's own lane for controller 7, which is looked
        // up by controller number.
        assertEquals(bass.getControllerLanes().get(7), volume.getTarget().getOwner());
        List<?> points = volume.getEnvelope().getPoints();
        assertEquals(2, points.size());
        assertEquals(1.0, ((EnvelopePoint) points.get(0)).getValue());
        assertEquals(1.0, ((EnvelopePoint) points.get(1)).getPosition());
        assertEquals(0.0, ((EnvelopePoint) points.get(1)).getValue());
    }

    @Test
    void aDroppedClipDuplicatedHasItsOwnControllerAutomation(@TempDir java.nio.file.Path home, @TempDir File dir) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        Sequence sequence = new Sequence(Sequence.PPQ, PPQ);
        Track track = sequence.createTrack();
        note(track, 0, 60, 100, 0, 2);
        // The same volume sweep as in the type 0 test, here on channel 0, so it belongs to the
        // single dropped track.
        track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 0, 7, 127), 0));
        track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 0, 7, 0), PPQ));
        File file = new File(dir, "take.mid");
        MidiSystem.write(sequence, 0, file);
        view.handleMouseDrop(new DragEvent(10, 10, 0, 0, 0, true, new DragData(List.of(file), false)));
        NoteClip clip = clipOf(((ProjectDocument) view.getDocument()).getRootGroup().getTrack(0));
        // Pressing the clip selects it, and Duplicate then leaves the copy as the selection read
        // below.
        ArrangerDragTest.press(view, 0.5, ArrangerDragTest.row(0) + 20);
        view.getActionTarget(CommonActions.DUPLICATE).trigger();

        NoteClip copy = view.getArrangerSelection().getSelectedClip();
        ((ClipAutomation) copy.getAutomationLanes().get(0)).getEnvelope().moveBreakpoint(1.0, 0.5);
        // Only the copy's envelope was edited, so the original's second point must still read 0.0.
        assertEquals(0.0, ((EnvelopePoint) ((ClipAutomation) clip.getAutomationLanes().get(0)).getEnvelope().getPoints().get(1)).getValue());
    }

    @Test
    void aSecondNoteOffForAKeyWhoseNoteHasEndedAddsNoNote(@TempDir File dir) throws Exception
    {
        Sequence sequence = new Sequence(Sequence.PPQ, PPQ);
        Track track = sequence.createTrack();
        note(track, 0, 60, 100, 0, 1);
        // The note already ended at beat 1 (tick 480), so this extra note-off at tick 960 finds no
        // sounding note and must not add one.
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, 60, 0), 2 * PPQ));
        File file = new File(dir, "take.mid");
        MidiSystem.write(sequence, 0, file);

        List<EventModel> notes = clipOf(MidiClip.fromMidiFile(file, 0, null).getDocument().getRootGroup().getTrack(0)).getNotes();
        assertEquals(1, notes.size());
        assertEquals(1.0, notes.get(0).getDuration());
    }

    @Test
    void aDroppedFileWithoutNotesOrNotMidiIsShownAsAFileThatCannotBeOpened(@TempDir java.nio.file.Path home, @TempDir File dir) throws Exception
    {
        DocumentView view = DocumentViewTest.startView(home);
        Sequence sequence = new Sequence(Sequence.PPQ, PPQ);
        // This file holds only a tempo event and no notes, while the second file is plain text;
        // both are dropped together, and each must get its own message.
        sequence.createTrack().add(tempo(100, 0));
        File empty = new File(dir, "empty.mid");
        MidiSystem.write(sequence, 1, empty);
        File broken = java.nio.file.Files.writeString(new File(dir, "broken.mid").toPath(), "not MIDI").toFile();

        String shown = DocumentViewTest.shownMessages(() ->
                assertTrue(view.handleMouseDrop(new DragEvent(10, 10, 0, 0, 0, true, new DragData(List.of(empty, broken), false)))));
        assertTrue(shown.contains("The project " + empty + " could not be opened: java.io.IOException: MIDI clip is empty"), shown);
        assertTrue(shown.contains("The project " + broken + " could not be opened: javax.sound.midi.InvalidMidiDataException"), shown);
        // Neither failing file leaves a track behind.
        assertEquals(0, ((ProjectDocument) view.getDocument()).getRootGroup().getTrackCount());
    }

    @Test
    void theUnlicensedProgramMakesNoClipOfASceneOfMoreThanEightTracks(@TempDir java.nio.file.Path home) throws Exception
    {
        ProjectDocument document = (ProjectDocument) DocumentViewTest.startView(home).getDocument();
        GroupTrack tracks = document.getRootGroup();
        // One slot gives the scene at index 0 that fromSlot reads.
        tracks.setSlotCount(1);
        for (int i = 0; i < 8; i++) {
            TrackModel track = new TrackModel();
            tracks.addTrack(track);
            track.pasteClip(NoteClip.create(0, 4), 0, true, true);
        }
        // Eight tracks, each with a clip of length 4, still make a clip, and its length is 4.0.
        assertEquals(4.0, MidiClip.fromSlot(tracks.getSlot(0)).getLength());

        TrackModel ninth = new TrackModel();
        tracks.addTrack(ninth);
        ninth.pasteClip(NoteClip.create(0, 4), 0, true, true);
        // Adding a ninth track to the same scene turns the same call into a refusal.
        ClipCreationException refused = assertThrows(ClipCreationException.class, () -> MidiClip.fromSlot(tracks.getSlot(0)));
        assertTrue(refused.getMessage().contains("limitations"));
    }
}
