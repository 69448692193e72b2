package com.drarovan.flt.document.core.iface;

/** A node of a layout, as the document's devices name it. */
public interface LayoutNode extends unnamed.LayoutNode {
}
