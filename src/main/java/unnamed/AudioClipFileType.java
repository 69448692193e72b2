/*
 * A singleton whose only data is a fixed type id string, shared through getInstance.
 */
package unnamed;

/** The file type of clips kept as audio clips, by the id their metadata names it with. */
public final class AudioClipFileType {
    private static final AudioClipFileType INSTANCE = new AudioClipFileType();

    private AudioClipFileType() {
    }

    public static AudioClipFileType getInstance() {
        return INSTANCE;
    }

    public String getTypeId() {
        return "audio_clip";
    }
}
