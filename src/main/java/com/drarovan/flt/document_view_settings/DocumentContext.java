package com.drarovan.flt.document_view_settings;

/**
 * The class of the document view settings in the "float_document_view_settings" namespace. The
 * namespace defines, links and completes its members in three passes.
 */
public class DocumentContext extends unnamed.ObjectClass {
    DocumentContext() {
        super("document_view_settings", 0);
    }

    public void defineMembers() {}

    public void linkMembers() {}

    public void completeMembers() {}
}
