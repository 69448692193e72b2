/*
 * Pairs a File with an optional key that names an item inside it; the one-argument constructor
 * passes a null key, which stands for the file itself.
 */
package com.drarovan.flt.document.file;

import java.io.File;

/** A file, or one item inside it (such as one plug-in of a shell file) named by a key. */
public class FileReference implements com.drarovan.flt.document.core.iface.FileReference {
    private final File file;
    /** The item inside the file, or null for the file itself. */
    private final String key;

    public FileReference(File file) {
        this(file, null);
    }

    public FileReference(File file, String key) {
        this.file = file;
        this.key = key;
    }

    public File getFile() {
        return file;
    }
}
