/*
 * Holds, for one numbered filter column of a browser search, the column it is attached to, and
 * hooks the component's observers to it. connectToFilterSection and disconnectFromFilterSection
 * work in pairs on the same column, since disconnect lets go of the column passed in rather than
 * the stored one.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.BrowserFilterColumn;
import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;

/**
 * A filter column of a browser search as a controller script sees it: the column it is connected to.
 */
public class BrowserFilterColumnIntention extends ControlSurfaceComponent {
    private final int index;
    private BrowserFilterColumn column;

    public BrowserFilterColumnIntention(ControlSurfaceHost host, int index) {
        // The key carries the index, so index 2 gives "filter_column_2".
        super(host, "filter_column_" + index);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** The column connected to, or null. */
    public BrowserFilterColumn getColumn() {
        return column;
    }

    public void connectToFilterSection(BrowserFilterColumn column) {
        this.column = column;
        connectObservers(column);
    }

    public void disconnectFromFilterSection(BrowserFilterColumn column) {
        disconnectObservers(column);
        this.column = null;
    }
}
