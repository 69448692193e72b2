/*
 * ContextHolder subclass whose constructor always supplies the fixed name "file_references".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the file references.
 */
public class FileReferences extends ContextHolder {

    public FileReferences() {
        super("file_references");
    }
}
