/*
 * Reads length prefixes as big-endian ints and rejects negative values.
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;

public final class Streams {

    private Streams() {
    }

    /**
     * Reads a size prefix: a big-endian 32-bit count that must not be negative.
     */
    public static int readSize(InputStream in) throws IOException {
        // A fresh DataInputStream reads exactly four bytes from the stream: 00 00 01 00 gives 256.
        // Fewer bytes throw EOFException.
        int size = new DataInputStream(in).readInt();
        if (size < 0) {
            // A negative count means the data is damaged, and it is reported as
            // StreamCorruptedException.
            throw new StreamCorruptedException("Negative size " + size);
        }
        return size;
    }
}
