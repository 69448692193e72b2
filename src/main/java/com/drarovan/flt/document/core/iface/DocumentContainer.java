/*
 * Gives a holder of documents one lasting UUID through getId, under which what is kept for it can
 * be looked up again.
 */
package com.drarovan.flt.document.core.iface;

import java.util.UUID;

/** What holds a document and names it by a lasting id, such as a project. */
public interface DocumentContainer {
    UUID getId();
}
