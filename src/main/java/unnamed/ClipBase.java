/*
 * Holds the state common to clips kept as their own document: the document, the length in beats, a
 * start offset, a tempo of -1 when absent, and loop and lane-name flags. Building a clip takes
 * three steps in order: resetDocument clears any earlier state, initDocument takes the document,
 * length and tempo, and finishCreation marks the clip as created. isConsistent answers true only
 * after all three steps and only with a length above 0. validate checks the document and length
 * but not the created flag. getTags needs a document. Tempo and start offset are returned together
 * as an immutable Timing snapshot.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleControl;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.InvalidDocumentException;

/**
 * A clip kept as a document of its own: the document that holds its tracks, its length in beats,
 * its start offset and tempo, and whether it loops. It is made in steps: its document is reset,
 * the new document is taken in with its length and tempo, and creation is finished; then it is
 * consistent.
 */
public abstract class ClipBase {
    protected ProjectDocument document;
    protected double beatLength;
    protected double startOffset;
    /** The clip's tempo in beats per minute, or -1 where it has none. */
    protected double tempo = -1;
    /**
     * Both flags start true and resetDocument does not change them, so a rebuilt clip keeps their
     * earlier values.
     */
    protected boolean keepLaneNames = true;
    protected boolean loopEnabled = true;
    private boolean created;

    /** Drops the document and timing of an earlier making, before the clip is made anew. */
    protected void resetDocument() {
        document = null;
        beatLength = 0;
        startOffset = 0;
        tempo = -1;
        // Clearing created here means a clip being rebuilt reports itself inconsistent until
        // finishCreation runs again.
        created = false;
    }

    /** Takes in the clip's document, its length in beats and its tempo. */
    protected void initDocument(ProjectDocument document, double beats, double tempo) {
        this.document = document;
        this.tempo = tempo;
        // The length is stored as given; for example, initDocument(doc, 0, 120) leaves the clip
        // inconsistent, and validate throws.
        setLength(beats);
    }

    /** Takes in the document and length, with the tempo that the control names (-1 where it has none). */
    protected void initDocument(ProjectDocument document, double beats, DoubleControl tempo) {
        // The tempo is read through the control's field, a Property, on the control's owner. That
        // owner must be a ChangeContext, or the cast throws.
        Object value = ((Property) tempo.getField()).getValue((ChangeContext) tempo.getOwner());
        // A Number value becomes the tempo, so 120 gives 120.0; null or any non-number gives -1.
        initDocument(document, beats, value instanceof Number ? ((Number) value).doubleValue() : -1);
    }

    protected void finishCreation() {
        created = true;
    }

    /** Whether the clip was made: it has its document and a length. */
    public boolean isConsistent() {
        // For example, initDocument(doc, 4, 120) followed by finishCreation gives true, while
        // skipping finishCreation gives false.
        return created && document != null && beatLength > 0;
    }

    public ProjectDocument getDocument() {
        return document;
    }

    public double getLength() {
        return beatLength;
    }

    protected void setLength(double numBeats) {
        // No range check is made here; a length of 0 or below is detected later by isConsistent
        // and validate.
        beatLength = numBeats;
    }

    public Set getTags() {
        // Throws NullPointerException when called before initDocument or after resetDocument,
        // because the document is null then.
        return document.getTags();
    }

    public abstract void setTags(Set tags);

    public Timing getTiming() {
        // Each call makes a new Timing, so a later tempo change does not show in one already
        // returned.
        return new Timing(tempo, startOffset);
    }

    /** Writes the clip to the file as a standard MIDI file; autoplay and looping are no part of it. */
    protected void writeFile(File file, boolean autoplay, boolean loop) {
        MidiFiles.write(document, tempo, file);
    }

    public abstract String getTypeName();

    public abstract void setName(String name);

    public abstract Map getMetaData();

    public abstract void readMetaData(Map map) throws InvalidMetaDataValueException, MissingMetaDataValueException;

    public abstract List getLanes();

    public abstract void saveTo(File location, boolean empty, boolean autoplay, boolean loop);

    public abstract boolean hasContent();

    public abstract ClipOrigin getClipSource();

    public abstract ClipContent getSource();

    public abstract ClipContent getMidiSource();

    public abstract boolean isNoteClip();

    public abstract boolean isOnTrack();

    /** The clip has its document and a length above 0. */
    public void validate() throws InvariantFailedException {
        // Unlike isConsistent, this check ignores whether finishCreation ran.
        if (document == null || beatLength <= 0) {
            throw new InvariantFailedException("A clip needs its document and a length");
        }
    }

    /** The clip's document was read; it must have been read into the clip. */
    public void readFromDocument(DocumentReader loader) throws InvalidDocumentException {
        // Only checks that a document is present; the loader is not read here.
        if (document == null) {
            throw new InvalidDocumentException("No clip document was read");
        }
    }

    /** The tempo and start offset of a clip, as its metadata keeps them. */
    public static final class Timing {
        private final double tempo;
        private final double startOffset;

        Timing(double tempo, double startOffset) {
            this.tempo = tempo;
            this.startOffset = startOffset;
        }

        public double getTempo() {
            return tempo;
        }

        public double getStartOffset() {
            return startOffset;
        }
    }
}
