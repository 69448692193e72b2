/*
 * An OutputStream backed by a direct ByteBuffer. Every write goes through the array form. When the
 * array form runs out of room it reallocates a larger buffer, copies the old bytes and then
 * appends. Writes after close, or past the limit, throw IOException.
 */
package com.drarovan.base.platform;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * An output stream into direct memory: it starts with the initial capacity, grows by at least the
 * growth step when full, and refuses to grow past the limit.
 */
public class NativeMemoryOutputStream extends OutputStream {
    private final int growth;
    private final int limit;
    private ByteBuffer buffer;
    private boolean closed;

    public NativeMemoryOutputStream(int capacity, int growth, int limit) {
        this.growth = growth;
        this.limit = limit;
        buffer = ByteBuffer.allocateDirect(capacity);
    }

    @Override
    public void write(int b) throws IOException {
        // Wraps the single byte in a one-byte array so growth is handled in one place.
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (buffer.remaining() < length) {
            // needed counts the bytes already written plus the new ones.
            int needed = buffer.position() + length;
            if (needed > limit) {
                throw new IOException("Writing " + length + " bytes exceeds the limit of " + limit + " bytes");
            }
            // New capacity is the larger of needed and old capacity plus growth, capped at the
            // limit. Example: capacity 16, growth 32, limit 100, 10 written and 20 more give
            // min(100, max(30, 48)), which is 48.
            ByteBuffer grown = ByteBuffer.allocateDirect(Math.min(limit, Math.max(needed, buffer.capacity() + growth)));
            // flip limits the old buffer to the bytes written so far, so only those are copied.
            grown.put(buffer.flip());
            buffer = grown;
        }
        buffer.put(bytes, offset, length);
    }

    @Override
    public void close() {
        closed = true;
    }
}
