/*
 * Writes big-endian binary values through a DataOutputStream. I/O failures are rethrown unchecked,
 * so callers need not declare IOException.
 */
package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes values in binary form to a stream. */
public class DataWriter {
    private final DataOutputStream out;

    public DataWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeInt(int value) {
        try {
            // Writes exactly four bytes, high byte first.
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
