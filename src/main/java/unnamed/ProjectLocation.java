/*
 * Holds the directory a project's files go to; it is fixed at construction and never replaced.
 */
package unnamed;

import java.io.File;

/** Where a project is kept: the directory its files go to. */
public class ProjectLocation {
    private final File directory;

    public ProjectLocation(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }
}
