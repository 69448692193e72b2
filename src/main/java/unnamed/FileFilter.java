/*
 * accepts judges a whole list at once. applyFilter returns nothing, so its result shows only in
 * the list it is given.
 */
package unnamed;

import java.util.List;

/**
 * Takes out of a file list the files that the filter state does not let through.
 */
public interface FileFilter {
    boolean accepts(List list);

    void applyFilter(List list, FilterState filterState);
}
