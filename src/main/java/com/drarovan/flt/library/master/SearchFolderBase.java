/*
 * Stores a search folder's parent entry, which initFolder sets and getParent reads; setUp does
 * nothing more than call completeSetup.
 */
package com.drarovan.flt.library.master;

/** A folder of search results under a parent folder, complete once constructed. */
public abstract class SearchFolderBase extends ConstructedEntry implements FolderLocation {
    protected BrowserEntry parent;

    protected void initFolder(BrowserEntry parent) {
        this.parent = parent;
    }

    protected void setUp() {
        completeSetup();
    }

    public BrowserEntry getParent() {
        return parent;
    }
}
