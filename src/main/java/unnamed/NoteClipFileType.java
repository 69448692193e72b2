/*
 * A single shared instance whose private constructor keeps INSTANCE the only one, always reporting
 * the id "note_clip".
 */
package unnamed;

/** The file type of clips kept as note clips, by the id their metadata names it with. */
public final class NoteClipFileType {
    private static final NoteClipFileType INSTANCE = new NoteClipFileType();

    private NoteClipFileType() {
    }

    public static NoteClipFileType getInstance() {
        return INSTANCE;
    }

    public String getTypeId() {
        return "note_clip";
    }
}
