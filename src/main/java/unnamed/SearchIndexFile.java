package unnamed;

import com.drarovan.base.io.EntryBuffer;
import com.drarovan.base.platform.AccessMode;
import com.drarovan.base.platform.DirectByteReader;
import com.drarovan.base.platform.MemoryAccessException;
import com.drarovan.base.platform.MemoryMappedFile;

import java.io.File;
import java.io.IOException;

/**
 * A memory-mapped search index file. Its header is validated when it is opened.
 */
final class SearchIndexFile
{
   private final IndexFormat format;
   private final File indexFile;
   private final MemoryMappedFile mappedFile;
   
   /**
    * 
    * @param format the format for the index file, providing implementation details.
    * @param file the index file.
    * @param editable if true, the file is mapped for reading and writing, otherwise read only.
    * @throws IOException if the file could not be mapped.
    */
   SearchIndexFile(final IndexFormat format, final File file, final boolean editable) throws IOException, IndexFormatException 
   {
      // If validation fails, the mapping is closed before rethrowing, so a rejected file is never
      // left mapped.
      super();
      this.format = format;
      indexFile = file;
      mappedFile = new MemoryMappedFile(indexFile, editable ? AccessMode.READ_WRITE : AccessMode.READ_ONLY);
      try
      {
         validateHeader();
      } catch (IndexFormatException ise)
      {
         mappedFile.close();
         throw ise;
      }
   }
   
   /**
    * The mapped size is truncated to int.
    */
   int getLength()
   {
      return (int)mappedFile.size();
   }

   /**
    * The header is 9 bytes: a 4-byte magic number, a 4-byte version and a 1-byte type count, all
    * of which must match the layout. A file of exactly 9 bytes is also rejected, because at least
    * one byte must follow the header.
    */
   private void validateHeader() throws IndexFormatException
   {
      if (mappedFile.size() <= 9)
      {
         throw new IndexFormatException("Header not present in search index file");
      }
      final DirectByteReader buffer = new DirectByteReader(mappedFile.address(), (int)mappedFile.size());
      int magic;
      int versionCode;
      byte typeCount;
      try
      {
         magic = buffer.readInt();
         versionCode = buffer.readInt();
         typeCount = buffer.readByte();
         final IndexLayout indexFormat = format.getLayout();
         if (magic != indexFormat.getMagicNumber() )
         {
            throw new IndexFormatException("File does not appear to be a search index file: Magic number does not match");
         }
         if (versionCode != indexFormat.getVersion() )
         {
            throw new IndexFormatException("Incompatible search index file format version");
         }
         if (typeCount != indexFormat.getFileTypeCount() )
         {
            throw new IndexFormatException("Different number of supported file types");
         }
      } catch (MemoryAccessException e)
      {
         // Reads past the mapping are reported as a format error.
         throw new IndexFormatException(e);
      }
   }
   
   public File getFile()
   {
      return indexFile;
   }
   
   /**
    * Runs a query against this index file.
    * @param query the query to run
    * @return the result of the query
    * @throws IndexFormatException if the index data could not be read
    */
   boolean query(final SearchQuery query) throws IndexFormatException
   {
      // the entries follow the 9 byte header
      final DirectByteReader buf = new DirectByteReader(9 + mappedFile.address(), (int)mappedFile.size() - 9);
      // A new reader over the bytes after the header is created for each call.
      return format.getLayout().createReader(format, buf).query(query);
   }
   
   /**
    * Reads all entries of this index file.
    * @param entryBuffer this buffer will get all entries.
    * @throws IndexFormatException if the index data could not be read
    */
   void readEntries(final EntryBuffer entryBuffer) throws IndexFormatException
   {
      final DirectByteReader buf = new DirectByteReader(9 + mappedFile.address(), (int)mappedFile.size() - 9);
      format.getLayout().createReader(format, buf).readEntries(entryBuffer);
   }

   /**
    * After closing, query and readEntries must not be called, because their readers point into the
    * mapping.
    */
   void close() throws IOException
   {
      mappedFile.close();
   }

}
