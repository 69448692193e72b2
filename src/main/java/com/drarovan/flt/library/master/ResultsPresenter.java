/*
 * Declares one method, refresh, for whatever presents library search results.
 */
package com.drarovan.flt.library.master;

/** Shows the results of a library search and moves on to the next one when refreshed. */
public interface ResultsPresenter {
    void refresh();
}
