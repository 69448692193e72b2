/*
 * Holds one eagerly built file list that orders its entries with the browser ordering and
 * FileOrderComparator, in the browser context that is current at class load; isValidFile accepts a
 * file only when the type registry knows it.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public class SortedFileList extends FilteredFileList
{
    public static boolean isValidFile(File fileObject)
    {
        return FileTypeRegistry.lookup(fileObject) != null;
    }

    private static final FileOrdering fileOrder_ = new BrowserFileOrdering();
    private static final Comparator fileComparator_ = new FileOrderComparator();
    /**
     * Declared after the ordering and comparator so both are set when the constructor runs; if it
     * were moved above them, the constructor would receive nulls.
     */
    private static final SortedFileList instance = new SortedFileList();

    public static SortedFileList getInstance()
    {
        return instance;
    }

    private SortedFileList()
    {
        super(fileOrder_, fileComparator_, FileBrowserContext.current());
    }

}
