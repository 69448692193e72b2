/*
 * Gives callers the Document that stands behind the object, through getDocument.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * An object that stands for a part of a document and reaches the document through it.
 */
public interface DocumentProxy {

    Document getDocument();
}
