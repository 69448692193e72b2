/*
 * Reads a whole file into memory and decodes it with a named charset.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Reads text files. */
public final class TextFiles {
    private TextFiles() {
    }

    /** The whole text of the file in the named encoding. */
    public static String read(File file, String encoding) throws IOException {
        // An unknown encoding name throws UnsupportedEncodingException, which is an IOException.
        return new String(Files.readAllBytes(file.toPath()), encoding);
    }
}
