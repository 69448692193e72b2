/*
 * A cursor over search results that moves by single steps or to either end. It reports to Callable
 * observers whether a step back or forward can still be taken. createSiblingsBank opens a
 * fixed-size window of the nearby results.
 */
package com.drarovan.base.control_surface.iface;

import org.mozilla.javascript.Callable;

/**
 * A cursor over the results of a browser search, as a controller script moves it.
 */
public interface CursorBrowserResultItem {

    /** A bank of the results around the cursor, with the given number of items. */
    BrowserResultsItemBank createSiblingsBank(int size);

    void selectPrevious();

    void selectNext();

    void selectFirst();

    void selectLast();

    void addCanSelectPreviousObserver(Callable callback);

    void addCanSelectNextObserver(Callable callback);
}
