/*
 * Builds a javax.sound.midi Sequence at 480 ticks per beat: an optional tempo event on the first
 * track, then one track per channel track whose first slot holds a note clip, found by a
 * depth-first walk of the track groups. The sequence is written as file type 1; MIDI errors become
 * IllegalStateException and I/O errors become UncheckedIOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

/** Writes the note clips of a clip document as a standard MIDI file (type 1), with its tempo. */
final class MidiFiles {
    /** Ticks per beat of the files written. */
    static final int RESOLUTION = 480;

    private MidiFiles() {
    }

    /**
     * Writes a tempo track (where the tempo is above 0), then a track for the clip in the first
     * slot of each channel track, named after the clip, with its notes on channel 1.
     */
    static void write(ProjectDocument document, double tempo, File file) {
        try {
            Sequence sequence = new Sequence(Sequence.PPQ, RESOLUTION);
            Track tempoTrack = sequence.createTrack();
            if (tempo > 0) {
                // Tempo in beats per minute becomes microseconds per quarter note, so 120 gives
                // 500000, stored as the bytes 0x07, 0xA1, 0x20. A tempo at or below 0 leaves the
                // first track with no tempo event.
                int mpq = (int) Math.round(60_000_000 / tempo);
                tempoTrack.add(new MidiEvent(new MetaMessage(0x51,
                        new byte[] { (byte) (mpq >> 16), (byte) (mpq >> 8), (byte) mpq }, 3), 0));
            }
            writeTracks(document.getRootGroup(), sequence);
            MidiSystem.write(sequence, 1, file);
        } catch (InvalidMidiDataException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writeTracks(GroupTrack group, Sequence sequence) throws InvalidMidiDataException {
        for (int i = 0; i < group.getTrackCount(); i++) {
            TrackNode node = group.getTrack(i);
            if (node instanceof GroupTrack) {
                writeTracks((GroupTrack) node, sequence);
            } else if (node instanceof ChannelTrack && ((ChannelTrack) node).getSlots().get(0).getClip() instanceof NoteClip) {
                NoteClip clip = (NoteClip) ((ChannelTrack) node).getSlots().get(0).getClip();
                Track track = sequence.createTrack();
                byte[] name = clip.getName().getBytes();
                track.add(new MidiEvent(new MetaMessage(0x01, name, name.length), 0));
                for (EventModel note : clip.getNotes()) {
                    // A velocity of 0..1 scales to 0..127, with 0.5 giving 64; a result outside
                    // 0..127 makes ShortMessage throw.
                    int velocity = (int) Math.round(note.getVelocity() * 127);
                    // Start and duration are in beats: start 1.5 and duration 0.25 give the
                    // note-on at tick 720 and the note-off at tick 840.
                    long start = Math.round(note.getStart() * RESOLUTION);
                    track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, note.getKey(), velocity), start));
                    track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, note.getKey(), 0),
                            start + Math.round(note.getDuration() * RESOLUTION)));
                }
            }
        }
    }
}
