/*
 * Reads sequentially from a mapping that MemoryMappedFile registered, finding it by address on
 * each read. Each read first calls buffer, which checks that the mapping still exists and that the
 * read fits both the declared size and the buffer. Only then does the read advance position.
 */
package com.drarovan.base.platform;

import java.nio.ByteBuffer;

/**
 * Reads big-endian values in order from a region of mapped memory, checking every read against
 * the region's size.
 */
public class DirectByteReader {
    private final long address;
    private final int size;
    private int position;

    public DirectByteReader(long address, int size) {
        this.address = address;
        this.size = size;
    }

    public int readInt() throws MemoryAccessException {
        // The int cast keeps the lower 32 bits, the offset within the mapping, and drops the
        // handle.
        int value = buffer(4).getInt((int) address + position);
        // Position moves only after a successful read, so a failed read leaves it unchanged.
        position += 4;
        return value;
    }

    public byte readByte() throws MemoryAccessException {
        byte value = buffer(1).get((int) address + position);
        position++;
        return value;
    }

    public byte[] readBytes(int count) throws MemoryAccessException {
        byte[] bytes = new byte[count];
        // Bulk absolute get copies count bytes without moving the buffer's own position.
        buffer(count).get((int) address + position, bytes);
        position += count;
        return bytes;
    }

    private ByteBuffer buffer(int count) throws MemoryAccessException {
        ByteBuffer buffer = MemoryMappedFile.mapping(address);
        if (buffer == null) {
            throw new MemoryAccessException("The memory region is not mapped");
        }
        // Both limits apply: the reader's own size and the mapped buffer's limit. With size 8 and
        // position 6, readInt fails because 6 + 4 > 8.
        if (position + count > size || (int) address + position + count > buffer.limit()) {
            throw new MemoryAccessException("Read of " + count + " bytes at " + position + " is outside the "
                + size + " byte region");
        }
        return buffer;
    }
}
