package com.drarovan.flt.library.master;

/** Shows the results of a library search and moves the selection on to the next one. */
public interface ResultsPresenter {
    void selectNextResult();
}
