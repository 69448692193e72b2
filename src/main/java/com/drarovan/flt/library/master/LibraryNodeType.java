/*
 * Base object type for library nodes. It keeps an attached flag that onAttach and onDetach toggle.
 * It builds objects by routing HostContext's createContext to the abstract createNode. It also
 * adds named reference members on demand, and install sets another type as its supertype so that
 * this type takes the base type's members.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;

import unnamed.HostContext;
import unnamed.ObjectType;
import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** An object type of the library whose objects are made by createNode and that takes the members of its base. */
public abstract class LibraryNodeType extends HostContext implements LibraryObjectType {
    /**
     * False from construction until onAttach runs; onDetach clears it again.
     */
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

    /** The node as this type holds it: the object itself. */
    public StyleBinding copy(StyleBinding object) {
        return object;
    }

    /** The reference member under name, registered on first use; its object is owned. */
    protected ParentRef reference(String name) {
        // The cast assumes any member already under that name is a ParentRef; a member of another
        // kind makes it throw ClassCastException.
        ParentRef member = (ParentRef) findMemberByName(name);
        // Only a missing member is created and added, so repeated calls share one field; calling
        // getPrimary twice, for example, adds "primary_view" once.
        if (member == null) {
            member = new ParentRef(name, 0, ReferenceStrength.STRONG, null, false);
            addField(member);
        }
        return member;
    }

    @Override
    protected ChangeContext createContext() {
        // Every object this type makes comes from the subclass's createNode.
        return createNode();
    }
}
