/*
 * Abstract library model object: when created, it runs ChangeContext's onCreated first and then
 * the onInit hook, which does nothing by default.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

import unnamed.SearchHost;

/**
 * A model object of the library, with its type and the node it stands for. A new one runs onInit
 * once it is made; one read from a document runs readState instead.
 */
public abstract class LibraryNode extends ChangeContext implements LibraryObject, StyleBinding, SearchHost {
    @Override
    protected void onCreated() {
        // The base creation step runs first, so subclass initialisation in onInit always follows
        // it.
        super.onCreated();
        onInit();
    }

    /**
     * Override to set up newly made objects; the default body is empty.
     */
    protected void onInit() {
    }

    public abstract LibraryNodeType getRuntimeContext();

    public abstract LibraryNode getNode();
}
