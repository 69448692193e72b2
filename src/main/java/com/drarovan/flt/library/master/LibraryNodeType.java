package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;
import unnamed.ObjectType;

/** An object type of the library whose objects are made by createNode and that takes the members of its base. */
public abstract class LibraryNodeType extends HostContext {
    private boolean attached;

    protected LibraryNodeType(String name, int id) {
        super(name, id);
    }

    /** Makes the given type the base of this one. */
    protected void install(ObjectType base) {
        setSuperType(base);
    }

    public void onAttach() {
        attached = true;
    }

    public void onDetach() {
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    protected abstract ChangeContext createNode();

    @Override
    protected ChangeContext createContext() {
        return createNode();
    }
}
