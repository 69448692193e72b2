/*
 * Shows a file's path as a label's text and keeps the File itself for callers.
 */
package unnamed;

import java.io.File;

/**
 * A label that shows the path of a file or folder.
 */
public class PathLabel extends Label {
    private final File path;

    protected PathLabel(File path) {
        // A null path shows no text, and getPath then returns null.
        super(path == null ? "" : path.getPath());
        this.path = path;
    }

    public static PathLabel of(File path) {
        return new PathLabel(path);
    }

    public File getPath() {
        return path;
    }
}
