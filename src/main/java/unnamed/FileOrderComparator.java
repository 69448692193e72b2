/*
 * Orders File objects for sorting; compare adapts the raw Comparator interface to compareFiles.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

// Directories sort before files; otherwise by name, ignoring case.
final class FileOrderComparator implements Comparator
{
    /**
     * A path that is neither a directory nor a file, such as one that does not exist, skips both
     * checks and sorts by name. For example, a folder "b" against a file "A.txt" gives -1, and
     * "a.txt" against "B.txt" gives a negative result.
     */
    public int compareFiles(File file, File otherFile)
    {
        if (file.isDirectory() && otherFile.isFile())
            return -1;
        if (file.isFile() && otherFile.isDirectory())
            return 1;
        return file.getName().compareToIgnoreCase(otherFile.getName());
    }

    @Override
    public int compare(Object o, Object o1)
    {
        // Any argument that is not a File throws ClassCastException.
        return compareFiles((File)o, (File)o1);
    }
}
