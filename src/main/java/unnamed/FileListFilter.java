/*
 * Accepts every list it is asked about and leaves the filtering to the owning results model's
 * applyFilter.
 */
package unnamed;

import java.util.List;

class FileListFilter implements FileFilter
{
    final FileBrowserResultsModel owner;
    
    FileListFilter(final FileBrowserResultsModel owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean accepts(final List list) {
        return true;
    }
    
    @Override
    public void applyFilter(final List list, final FilterState filterState) {
        this.owner.applyFilter(list, filterState);
    }
}
