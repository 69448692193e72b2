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
import org.junit.jupiter.api.io.TempDir;

class MidiClipTest
{
    private static final int PPQ = 480;

    private static MidiEvent tempo(double bpm, long tick) throws Exception
    {
        int mpq = (int) Math.round(60_000_000 / bpm);
        return new MidiEvent(new MetaMessage(0x51, new byte[] { (byte) (mpq >> 16), (byte) (mpq >> 8), (byte) mpq }, 3), tick);
    }

    private static void note(Track track, int channel, int key, int velocity, double start, double length) throws Exception
    {
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, channel, key, velocity), Math.round(start * PPQ)));
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, channel, key, 0), Math.round((start + length) * PPQ)));
    }

    private static void name(Track track, String name) throws Exception
    {
        track.add(new MidiEvent(new MetaMessage(0x01, name.getBytes(), name.length()), 0));
    }

    private static NoteClip clipOf(TrackNode track)
    {
        return (NoteClip) ((ChannelTrack) track).getSlots().get(0).getClip();
    }

    @Test
    void aType1FileBringsEachTracksNotesAndTheTempoIntoTheClip(@TempDir File dir) throws Exception
    {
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
        MidiSystem.write(sequence, 1, file);

        MidiClip clip = MidiClip.fromMidiFile(file, 0, new BeatQuantizer(new TimeSignature()));

        // the 10 beats of the file come to 12, three whole measures of 4/4
        assertEquals(12.0, clip.getLength());
        assertEquals(120.0, clip.getTiming().getTempo());
        GroupTrack root = clip.getDocument().getRootGroup();
        assertEquals("song", root.getName());
        GroupTrack group = (GroupTrack) root.getTrack(0);
        assertEquals(2, group.getTrackCount());
        assertEquals("Piano", ((ChannelTrack) group.getTrack(0)).getName());
        List<Note> notes = clipOf(group.getTrack(0)).getNotes();
        assertEquals(2, notes.size());
        assertEquals(60, notes.get(0).getKey());
        assertEquals(1.0, notes.get(0).getVelocity());
        assertEquals(1.5, notes.get(1).getStart());
        assertEquals(0.5, notes.get(1).getDuration());
        assertEquals(64 / 127.0, notes.get(1).getVelocity());
        Note low = clipOf(group.getTrack(1)).getNotes().get(0);
        assertEquals(36, low.getKey());
        assertEquals(8.0, low.getStart());
        assertEquals(2.0, low.getDuration());
        // the later tempo is automation of the first lane's clip: 120 then 90 at beat 8
        assertTrue(clip.hasTempoAutomation());
    }
}
