/*
 * Maps a file with java.nio and registers the buffer in a shared static table. The key is a handle
 * that a static counter hands out. The address a mapping exposes is that handle shifted into the
 * upper 32 bits, so DirectByteReader can find the buffer again from any address inside it. close
 * drops the table entry, after which reads through that address fail.
 */
package com.drarovan.base.platform;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A file mapped into memory with java.nio. Its address is a handle in the upper 32 bits plus an
 * offset in the lower ones, which DirectByteReader resolves to the mapping while it is open.
 */
public class MemoryMappedFile {
    /**
     * Shared across all instances and threads, which is why it is a concurrent map.
     */
    private static final Map<Long, ByteBuffer> MAPPINGS = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();

    /**
     * The first file gets handle 1 and address 0x100000000, and the next gets 0x200000000.
     */
    private final long address = HANDLES.incrementAndGet() << 32;
    private final long size;

    public MemoryMappedFile(File file, AccessMode mode) throws IOException {
        boolean write = mode == AccessMode.READ_WRITE;
        // The channel can close once the map is made, because the mapping stays valid on its own.
        try (FileChannel channel = write
            ? FileChannel.open(file.toPath(), StandardOpenOption.READ, StandardOpenOption.WRITE)
            : FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            size = channel.size();
            MAPPINGS.put(address, channel.map(write ? FileChannel.MapMode.READ_WRITE : FileChannel.MapMode.READ_ONLY,
                0, size));
        }
    }

    static ByteBuffer mapping(long address) {
        // Masking clears the offset, so any address within the mapping resolves to the same
        // buffer.
        return MAPPINGS.get(address & 0xFFFFFFFF00000000L);
    }

    public long size() {
        return size;
    }

    public long address() {
        return address;
    }

    public void close() {
        // Only removes the table entry, and later DirectByteReader reads throw
        // MemoryAccessException.
        MAPPINGS.remove(address);
    }
}
