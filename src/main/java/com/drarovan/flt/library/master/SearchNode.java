package com.drarovan.flt.library.master;

/** A node of the library's search: what SearchNodeBase hands out as its node. */
public abstract class SearchNode extends SearchNodeBase {
}
