/*
 * Wraps a File and presents it as its path string, so printing a handle or joining it into text
 * yields that path.
 */
package com.drarovan.flt.document.file;

import java.io.File;

/**
 * The file a document or a selection refers to; it reads as the file's path.
 */
public class FileHandle {
    private final File file;

    public FileHandle(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
