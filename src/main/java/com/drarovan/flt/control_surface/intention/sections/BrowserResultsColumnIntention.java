/*
 * Creates item banks for the script's results column, each added as a child component of the
 * column and built with the column's host.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.BrowserResultsItemBank;

import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;

/**
 * The result column of a browser search as a controller script sees it: it makes the banks that
 * scroll through its items.
 */
public class BrowserResultsColumnIntention extends ControlSurfaceComponent {
    public BrowserResultsColumnIntention(ControlSurfaceHost host) {
        super(host, "results_column");
    }

    public BrowserResultsItemBank createItemBank(int size) {
        // Each call makes a new bank; none is reused or removed here.
        BrowserResultsItemBankIntention bank = new BrowserResultsItemBankIntention(getInstance(), this, size);
        addChild(bank);
        return bank;
    }
}
