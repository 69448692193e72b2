/*
 * Abstract library node whose subclasses narrow the services host and the parent node to document
 * types.
 */
package com.drarovan.flt.library.master;

/**
 * Base of the library's documents.
 */
public abstract class DocumentBase extends LibraryNode {
    public abstract DocumentBaseType getServicesHost();

    public abstract DocumentBase getParentNode();
}
