package com.drarovan.flt.document.core.iface;

/** An item of a header row, that the rows below it keep a cell for. */
public interface HeaderItem {
}
