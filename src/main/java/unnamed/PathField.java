/*
 * Lays out a caption label and a PathLabel side by side in a horizontal Box, and keeps the
 * PathLabel so that the path can be read back from it.
 */
package unnamed;

import java.io.File;

/**
 * A row with a caption and the path of a file or folder beside it.
 */
public class PathField extends Box {
    private final PathLabel pathLabel;

    protected PathField(String caption, File path) {
        super(com.drarovan.base.geom.Orientation.HORIZONTAL, 6);
        // The label is created before the adds, so the caption is added first and appears before
        // the path.
        pathLabel = PathLabel.of(path);
        add(Label.of(caption));
        add(pathLabel);
    }

    public static PathField of(String caption, File path) {
        return new PathField(caption, path);
    }

    /**
     * Read from the label, so it is the File given at construction, which may be null.
     */
    public File getPath() {
        return pathLabel.getPath();
    }
}
