/*
 * Records, for one results column, a bank whose fixed size is reported through getSize, and the
 * search result it was last scrolled to.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.BrowserResultsItemBank;

import unnamed.BrowserSearchResult;
import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;

/**
 * A bank of a number of the items of a result column; scrollToItem only keeps the item asked for.
 */
public class BrowserResultsItemBankIntention extends ControlSurfaceComponent implements BrowserResultsItemBank {
    private final BrowserResultsColumnIntention column;
    /**
     * Set once at construction; zero or negative values are kept as given.
     */
    private final int size;
    private BrowserSearchResult scrolledTo;

    public BrowserResultsItemBankIntention(ControlSurfaceHost host, BrowserResultsColumnIntention column, int size) {
        // Every bank uses the same key, "results_bank", whatever its column or size.
        super(host, "results_bank");
        this.column = column;
        this.size = size;
    }

    public BrowserResultsColumnIntention getColumn() {
        return column;
    }

    @Override
    public int getSize() {
        return size;
    }

    public void scrollToItem(BrowserSearchResult item) {
        scrolledTo = item;
    }
}
