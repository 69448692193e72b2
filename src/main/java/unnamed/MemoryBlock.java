/*
 * Data block backed by a native memory output stream. The first constructor builds the stream from
 * a capacity, a growth and a limit; the second takes a stream that is already made.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryOutputStream;

/**
 * A data block held in direct memory.
 */
public class MemoryBlock implements DataBlock {
    private final NativeMemoryOutputStream memory;

    /** An empty block, to be written through its memory stream. */
    public MemoryBlock(int capacity, int growth, int limit) {
        this(new NativeMemoryOutputStream(capacity, growth, limit));
    }

    public MemoryBlock(NativeMemoryOutputStream memory) {
        this.memory = memory;
    }
}
