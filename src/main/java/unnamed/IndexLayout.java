/*
 * Describes a file layout through its header constants, and makes readers over a direct byte
 * reader of the layout's entries.
 */
package unnamed;

import com.drarovan.base.io.EntryBuffer;
import com.drarovan.base.platform.DirectByteReader;

/**
 * The header values and the entry reader of a search index file layout.
 */
public interface IndexLayout {

    int getMagicNumber();

    int getVersion();

    byte getFileTypeCount();

    /**
     * Each reader is built from the format and an entry source, and both query and readEntries on
     * it may throw IndexFormatException.
     */
    Reader createReader(IndexFormat format, DirectByteReader entries);

    interface Reader {

        boolean query(SearchQuery query) throws IndexFormatException;

        void readEntries(EntryBuffer buffer) throws IndexFormatException;
    }
}
