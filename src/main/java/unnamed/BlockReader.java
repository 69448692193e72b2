/*
 * Contract for reading DataBlocks from an InputStream, skipping one, or creating a block, with the
 * caller supplying the scratch buffer used for copying.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads blocks of data from a stream, using the given buffer for the copy.
 */
public interface BlockReader {

    DataBlock read(InputStream inputStream, byte[] buffer) throws IOException;

    void skip(InputStream inputStream, byte[] buffer) throws IOException;

    DataBlock createBlock() throws IOException;
}
