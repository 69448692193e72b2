/*
 * Skips an exact byte count through InputStream.skipNBytes.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSkipper {

    private StreamSkipper() {
    }

    /**
     * Skips exactly count bytes, or throws EOFException when the stream ends first.
     */
    public static void skipFully(InputStream in, int count) throws IOException {
        // A count of zero or less skips nothing.
        in.skipNBytes(count);
    }
}
