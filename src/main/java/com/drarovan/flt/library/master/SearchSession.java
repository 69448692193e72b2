package com.drarovan.flt.library.master;

/**
 * The model of a library search session, bound as the style of its widgets.
 */
public abstract class SearchSession extends LibraryNode {
}
