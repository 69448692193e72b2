package com.drarovan.flt.library.master;

/** A panel of a library document's view. */
public interface ViewPanel {
}
