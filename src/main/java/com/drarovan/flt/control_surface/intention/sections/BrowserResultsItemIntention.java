/*
 * Connects a results item to one search result at a time: it keeps the result in a field and hooks
 * the component's observers to it until it is disconnected.
 */
package com.drarovan.flt.control_surface.intention.sections;

import unnamed.BrowserSearchResult;
import unnamed.ControlSurfaceComponent;
import unnamed.ControlSurfaceHost;

/**
 * An item of a result column as a controller script sees it: the result it is connected to.
 */
public class BrowserResultsItemIntention extends ControlSurfaceComponent {
    private final BrowserResultsColumnIntention column;
    private BrowserSearchResult result;

    public BrowserResultsItemIntention(ControlSurfaceHost host, BrowserResultsColumnIntention column) {
        super(host, "results_item");
        this.column = column;
    }

    public BrowserResultsColumnIntention getColumn() {
        return column;
    }

    public void connectToSearchResult(BrowserSearchResult result) {
        this.result = result;
        // The field is set before the observers connect, and on disconnect the observers go before
        // it is cleared, so the field is set whenever they are attached.
        connectObservers(result);
    }

    public void disconnectFromSearchResult(BrowserSearchResult result) {
        disconnectObservers(result);
        this.result = null;
    }
}
