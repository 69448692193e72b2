package com.drarovan.flt.library.master;

/**
 * A named object of the library, seen as a node of the named element type.
 */
public interface NamedElement {
}
