/*
 * Holds one Document, fixed at construction, and returns it unchanged to control-surface code.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A document as the control surfaces reach it.
 */
public class DocumentWrapper {
    private final Document document;

    public DocumentWrapper(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }
}
