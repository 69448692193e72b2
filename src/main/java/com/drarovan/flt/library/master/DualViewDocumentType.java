/*
 * Type object for two-view documents, created with name "dual_view_document" and id 0. Each getter
 * fetches its strong reference member by name, or adds it on first use.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;

/** The "float_library" object type of the documents shown in two views: it holds the slot of each view. */
public class DualViewDocumentType extends LibraryNodeType implements DocumentBaseType {
    DualViewDocumentType() {
        super("dual_view_document", 0);
    }

    public ParentRef getPrimary() {
        return reference("primary_view");
    }

    public ParentRef getSecondary() {
        return reference("secondary_view");
    }

    /**
     * Any path that reaches createContext through LibraryNodeType ends here in
     * UnsupportedOperationException, so this type never builds objects itself.
     */
    @Override
    protected ChangeContext createNode() {
        // Abstract: each kind of dual view document has a type of its own.
        throw new UnsupportedOperationException();
    }
}
