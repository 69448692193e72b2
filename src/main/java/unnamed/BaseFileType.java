/*
 * Describes a kind of file that is matched by the extension of its name, and leaves the
 * extensions, icon path, display name and MIME types to subclasses.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A kind of file the program knows: its name, icon, extensions and MIME types. */
public abstract class BaseFileType {
    public abstract String getIconPath();

    public abstract String[] getExtensions();

    public abstract String[] getMimeTypes();

    public abstract String getDisplayName();

    /** Adds every extension that files of this type may have; a subclass adds older ones. */
    protected void collectExtensions(List all) {
        all.addAll(Arrays.asList(getExtensions()));
    }

    /** Whether the file has one of the extensions of this type. */
    public boolean matches(File file) {
        List extensions = new ArrayList();
        collectExtensions(extensions);
        String name = file.getName();
        // Only the text after the last dot counts, and it is lowercased: "Song.Final.MID" is
        // tested as "mid". A name with no dot never matches, and a collected extension matches
        // only if it is already lowercase.
        int dot = name.lastIndexOf('.');
        return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase());
    }
}
