/*
 * Writes and reads the preset index file. write lays out a header of magic number, version and
 * file type count, then a preset count, then each path as a byte length followed by its UTF-8
 * bytes. It then opens the file as a SearchIndexFile that reads entries back through the Reader
 * from createReader. search and readAll work on whichever file is open and give empty results when
 * none is. Calling write while a file is open closes it first, and if the write fails the format
 * is left with no file open.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.io.EntryBuffer;
import com.drarovan.base.platform.DirectByteReader;
import com.drarovan.base.platform.MemoryAccessException;

/**
 * The format of the library's preset index file, and the file it keeps open: after the search index
 * header come the number of presets and each preset's path (its length, then its UTF-8 bytes).
 */
public final class PresetIndexFormat implements IndexFormat, IndexLayout {
    /**
     * Written first in the header and given back through getMagicNumber.
     */
    private static final int MAGIC_NUMBER = 0x464C5049;
    private static final int VERSION = 1;
    /**
     * One file type, presets, written as a single byte.
     */
    private static final byte FILE_TYPE_COUNT = 1; // presets

    /**
     * Null when no index is open; close and the start of write both leave it null.
     */
    private SearchIndexFile file;

    /** Writes the presets into the index file and opens it in place of the one opened before. */
    public void write(File indexFile, List<File> presets) throws IOException {
        // Releases the open file before its path is replaced below.
        close();
        // Writes to a sibling file first, so a failure while writing leaves the old index file as
        // it was.
        File written = new File(indexFile.getPath() + ".new");
        // The try-with-resources flushes and closes the stream before the move, so the file moved
        // is complete.
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(written)))) {
            out.writeInt(MAGIC_NUMBER);
            out.writeInt(VERSION);
            out.writeByte(FILE_TYPE_COUNT);
            // Record layout: for paths "ab" and "c" the record is int 2, then int 2 and "ab", then
            // int 1 and "c".
            out.writeInt(presets.size());
            for (File preset : presets) {
                // The length written is the UTF-8 byte count, which for non-ASCII paths is greater
                // than the character count.
                byte[] path = preset.getPath().getBytes(UTF_8);
                out.writeInt(path.length);
                out.write(path);
            }
        }
        Files.move(written.toPath(), indexFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try {
            file = new SearchIndexFile(this, indexFile, false);
        } catch (IndexFormatException e) {
            // Wraps the open failure so write reports only IOException; file stays null in that
            // case.
            throw new IOException(e);
        }
    }

    /** The presets of the open file whose names hold pattern, in the order written. */
    public List<File> search(String pattern, MatchRanges ranges) throws IndexFormatException {
        SearchQuery query = new SearchQuery(pattern, ranges);
        // With no file open the query runs against nothing and the list comes back empty.
        if (file != null) {
            file.query(query);
        }
        return query.getFound();
    }

    /** Every preset of the open file, in the order written. */
    public List<File> readAll() throws IndexFormatException {
        EntryBuffer buffer = new EntryBuffer();
        if (file != null) {
            file.readEntries(buffer);
        }
        List<File> presets = new ArrayList<>();
        for (String entry : buffer.getEntries()) {
            presets.add(new File(entry));
        }
        return presets;
    }

    public void close() throws IOException {
        if (file != null) {
            file.close();
            file = null;
        }
    }

    @Override
    public IndexLayout getLayout() {
        return this;
    }

    @Override
    public int getMagicNumber() {
        return MAGIC_NUMBER;
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

    @Override
    public byte getFileTypeCount() {
        return FILE_TYPE_COUNT;
    }

    @Override
    public Reader createReader(IndexFormat format, DirectByteReader entries) {
        return new Reader() {
            @Override
            public boolean query(SearchQuery query) throws IndexFormatException {
                boolean found = false;
                for (String path : read(entries)) {
                    // The |= operator means every path is matched, not just those up to the first
                    // hit.
                    found |= query.match(new File(path));
                }
                return found;
            }

            @Override
            public void readEntries(EntryBuffer buffer) throws IndexFormatException {
                for (String path : read(entries)) {
                    buffer.add(path);
                }
            }
        };
    }

    private static List<String> read(DirectByteReader entries) throws IndexFormatException {
        List<String> paths = new ArrayList<>();
        try {
            // The count is read once, then each entry reads its own length before its bytes; a
            // count of 0 reads nothing more and gives an empty list.
            for (int count = entries.readInt(); paths.size() < count;) {
                paths.add(new String(entries.readBytes(entries.readInt()), UTF_8));
            }
        } catch (MemoryAccessException e) {
            // Read errors at the memory level become format errors, the type the Reader methods
            // declare.
            throw new IndexFormatException(e);
        }
        return paths;
    }
}
