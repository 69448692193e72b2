/*
 * Adds name, creator and tags to the path, size and last-modified time that FileMetadata takes;
 * each value is set once in the constructor and only read back.
 */
package unnamed;

/** What the library knows of a note clip file: its name, creator and tags. */
public class NoteClipMetadata extends FileMetadata {
    private final String name;
    private final String creator;
    /**
     * Kept as one unsplit string, and any splitting is left to the caller.
     */
    private final String tags;

    public NoteClipMetadata(String path, long size, long lastModified, String name, String creator, String tags) {
        super(path, size, lastModified);
        this.name = name;
        this.creator = creator;
        this.tags = tags;
    }

    public String getName() {
        return name;
    }

    public String getCreator() {
        return creator;
    }

    /** The tags as written in the file, separated by commas or spaces. */
    public String getTags() {
        return tags;
    }
}
