package com.drarovan.flt.library.master;

/** A node of a library context: what ContextNodeBase creates as its node. */
public abstract class ContextNode extends SearchGroup {
}
