package com.drarovan.flt.library.master;

/** A folder of search results under a parent folder, complete once constructed. */
public abstract class SearchFolderBase implements FolderLocation {
    protected BrowserEntry parent;
    private boolean setUp;
    private boolean constructed;

    protected void initFolder(BrowserEntry parent) {
        this.parent = parent;
    }

    protected void setUp() {
        setUp = true;
    }

    protected void finishConstruction() {
        assert setUp;
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public BrowserEntry getParent() {
        return parent;
    }
}
