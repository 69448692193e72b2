/*
 * Converts a java.io.File to a Commons VFS FileObject through the default VFS manager.
 */
package com.drarovan.base.io;

import java.io.File;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.VFS;

public final class FileObjects {

    private FileObjects() {
    }

    public static FileObject toFileObject(File file) throws FileSystemException {
        return VFS.getManager().toFileObject(file);
    }
}
