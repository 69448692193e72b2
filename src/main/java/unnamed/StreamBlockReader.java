/*
 * Reads length-prefixed data blocks from an InputStream into native memory. Each block begins with
 * a size read by Streams.readSize. read copies that many bytes in buffer-sized chunks into a
 * NativeMemoryOutputStream and wraps the result in a MemoryBlock, while skip discards them.
 * createBlock returns an empty MemoryBlock built from the constructor's capacity, chunkSize and
 * bufferLimit.
 */
package unnamed;

import com.drarovan.base.io.StreamSkipper;
import com.drarovan.base.io.Streams;
import com.drarovan.base.platform.NativeMemoryOutputStream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class StreamBlockReader  implements BlockReader
{
    private final int capacity;
    private final int chunkSize;
    private final int bufferLimit;

    public StreamBlockReader(final int capacity, final int chunkSize, final int bufferLimit) {

        this.capacity = capacity;
        this.chunkSize = chunkSize;
        this.bufferLimit = bufferLimit;
    }
    public MemoryBlock createBuffer() throws IOException {
            return new MemoryBlock( capacity, chunkSize, bufferLimit);
    }

    @Override
    public void skip(final InputStream inputStream, final byte[] buffer) throws IOException {
        // The size prefix is consumed first, so after skipping, the stream is positioned at the
        // next block.
        final int size = Streams.readSize(inputStream );
        StreamSkipper.skipFully(inputStream, size);
    }

    public MemoryBlock readBuffer(final InputStream inputStream, final byte[] buffer) throws IOException {
        final int size = Streams.readSize( inputStream );

        int bytesOffset = 0;
        final NativeMemoryOutputStream outputStream = new NativeMemoryOutputStream( size, 50, bufferLimit );
        try
        {
            while ( bytesOffset < size )
            {
                // Each read asks for at most the remaining bytes, so it never takes bytes of the
                // next block; for example, size 10000 with a 4096-byte buffer requests 4096, 4096,
                // then 1808.
                final int bytesReadCount = inputStream.read( buffer, 0, Math.min( size - bytesOffset, buffer.length ) );
                if ( bytesReadCount == -1 )
                {
                    // A stream that ends before size bytes arrive throws EOFException instead of
                    // producing a short block.
                    throw new EOFException();
                }
                outputStream.write( buffer, 0, bytesReadCount );
                bytesOffset += bytesReadCount;
            }
        }
        finally
        {
            // Closed in finally so the native stream is closed even when a read throws; the
            // returned MemoryBlock is built from the closed stream.
            outputStream.close();
        }

        return new MemoryBlock(outputStream);
    }

    @Override
    public DataBlock read(final InputStream inputStream, final byte[] buffer) throws IOException {
        return readBuffer(inputStream, buffer);
    }

    @Override
    public DataBlock createBlock() throws IOException {
        return createBuffer();
    }
}
