/*
 * A cursor over a search's filter columns that the script moves by single steps or to either end.
 * Callables registered as observers are told whether a step back or forward can still be taken.
 */
package com.drarovan.base.control_surface.iface;

import org.mozilla.javascript.Callable;

/**
 * A cursor over the filter columns of a browser search, as a controller script moves it.
 */
public interface CursorBrowserFilterColumn {

    void selectPrevious();

    void selectNext();

    void selectFirst();

    void selectLast();

    void addCanSelectPreviousObserver(Callable callback);

    void addCanSelectNextObserver(Callable callback);
}
