/*
 * Base for metadata readers. accepts tells whether a reader handles a file format.
 * readFileMetadata builds the metadata from a file and its file-system attributes, or throws
 * CouldNotReadMetadataException.
 */
package unnamed;

import com.drarovan.flt.document.file.FileReference;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.nio.file.attribute.BasicFileAttributes;

/** Reads the metadata of the library files of the formats it accepts. */
public abstract class AbstractMetadataReader {

    public abstract boolean accepts(FileFormat format);

    public abstract FileMetadata readFileMetadata(FileReference file, BasicFileAttributes attributes)
            throws CouldNotReadMetadataException;
}
