package com.drarovan.flt.library.master;

/** A library document shown in two views: what DualViewNode hands out as its document. */
public abstract class DualViewDocument extends DualViewNode {
}
