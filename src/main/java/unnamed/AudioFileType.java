/*
 * Base type for audio file entries. It adds three audio formats to the parent's format list and
 * accepts every directory entry it is offered. Entry creation is handed to the subclass through
 * createFileInfo. writeEntry serializes a FileEntry: the parent fields, then type id and length,
 * then a presence flag and, when set, the first metadata record for that type as a channel-mode
 * byte and three string-table indices.
 */
package unnamed;

import com.drarovan.flt.library.master.MetadataStrings;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collection;
import java.util.List;

public abstract class AudioFileType extends FileTypeBase {

    protected AudioFileType(final String name, final int typeId, final int version) {
        super(name, typeId, version);
        // The version must be 4 or later, but this is enforced only when assertions are enabled.
        assert version >= 4;
    }

    @Override
    protected void collectFormats(final Collection types) {
        // Parent formats go in first, so the three audio formats follow them in the collection.
        super.collectFormats(types);
        types.add(WavFormat.instance());
        types.add(AiffFormat.instance());
        types.add(FlacFormat.instance());
    }

    @Override
    public boolean accepts(final Path dirEntry) {

        // The extension must be known, but that is checked only under assertions; the method
        // returns true for every entry either way.
        assert indexOfExtension(dirEntry.getFileName().toString()) >= 0;
        return true;
    }

    public abstract FileEntry createFileInfo(final Path path, final BasicFileAttributes attrs)
            throws IOException;

    @Override
    public boolean isEntry(final Object entry) {
        return entry instanceof FileEntry;
    }

    @Override
    protected void writeEntry(final Object fileEntry, final EntryWriter str) throws IOException {
        super.writeEntry(fileEntry, str);

        final FileEntry info = (FileEntry) fileEntry;
        final int typeId = info.getTypeId();
        str.write(typeId);
        str.write(info.getLength());

        FileMetadata metadata = null;

        // Metadata is keyed by the entry's type id rather than its path, so entries that share a
        // type id look up the same list.
        final List<FileMetadata> metaData = MetadataIndex.getInstance().lookup(typeId);

        if (!metaData.isEmpty()) {
            // Only the first metadata record of the type is written.
            metadata = metaData.get(0);
        }

        final boolean hasMeta = metadata != null;

        // The flag precedes the optional block, so the stream records whether the four metadata
        // values follow.
        str.write(hasMeta);

        if (hasMeta) {
            ChannelMode mode = metadata.getChannelMode();

            assert mode != null;

            // With assertions off, a missing channel mode falls back to AUDIO_TO_AUDIO instead of
            // reaching the mapper as null.
            if (mode == null) {
                mode = ChannelMode.AUDIO_TO_AUDIO;
            }

            str.write((byte) ChannelModeMapper.map(mode).getCode());

            final String text = metadata.getText();
            // Strings are written as their positions in the fixed MetadataStrings tables, not as
            // text.
            str.write(MetadataStrings.TEXT.indexOf(text));

            final String vers = metadata.getVersion();
            str.write(MetadataStrings.VERSION.indexOf(vers));

            final String copyr = metadata.getCopyright();
            str.write(MetadataStrings.COPYRIGHT.indexOf(copyr));

        }
    }

    @Override
    public Object createEntry(final Path dirEntry, final BasicFileAttributes attr) throws IOException {
        // Subclasses decide the concrete FileEntry through their createFileInfo implementation.
        return createFileInfo(dirEntry, attr);
    }
}
