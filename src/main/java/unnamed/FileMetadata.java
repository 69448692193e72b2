/*
 * An unchangeable record of a path, a size and a last-modified time, all set once in the
 * constructor.
 */
package unnamed;

/**
 * What is known of a file itself: where it is, its size and when it was last modified.
 */
public class FileMetadata {
    private final String path;
    private final long size;
    private final long lastModified;

    public FileMetadata(String path, long size, long lastModified) {
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        // Cuts after the last slash or backslash, whichever comes later, so both styles work:
        // C:\samples\kick.wav and samples/kick.wav both give kick.wav. A path with neither
        // separator gives the whole path.
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }
}
