/*
 * Abstract host-context type that is also a SearchGroupType; it passes its name and id straight to
 * HostContext.
 */
package com.drarovan.flt.library.master;

import unnamed.HostContext;

/** The object type of a library context node. */
public abstract class ContextNodeType extends HostContext implements SearchGroupType {
    protected ContextNodeType(String name, int id) {
        super(name, id);
    }
}
