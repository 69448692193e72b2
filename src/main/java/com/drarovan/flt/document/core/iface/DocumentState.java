/*
 * One getter, getFile, gives the browsers the document's FileHandle.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.file.FileHandle;

/**
 * The state of a document, as the browsers see it: the file it was loaded from, if any.
 */
public interface DocumentState {

    FileHandle getFile();
}
