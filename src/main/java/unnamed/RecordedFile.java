/*
 * Pairs a fixed file with a mutable recording flag. The flag starts false and changes only through
 * setRecording.
 */
package unnamed;

import java.io.File;

/** An audio file that a document records to, and whether the recording still runs. */
public class RecordedFile {
    private final File file;
    private boolean recording;

    public RecordedFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }
}
