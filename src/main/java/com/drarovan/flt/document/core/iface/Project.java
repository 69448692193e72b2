package com.drarovan.flt.document.core.iface;

import unnamed.GrooveAtoms;

/**
 * The project of a document: what is set for the whole of it, such as its groove.
 */
public interface Project {

    GrooveAtoms getGrooveAtoms();
}
