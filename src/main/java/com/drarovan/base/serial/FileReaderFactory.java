/*
 * Creates the ObjectReader for a file; opening it may throw IOException.
 */
package com.drarovan.base.serial;

import java.io.IOException;

import org.apache.commons.vfs2.FileObject;

public interface FileReaderFactory {

    ObjectReader createReader(FileObject file) throws IOException;
}
