/*
 * Gives search session types a constructor that passes a name and id on to LibraryNodeType, and
 * getServices, which returns the reference named "view".
 */
package com.drarovan.flt.library.master;

import unnamed.ParentRef;

/** An object type of the library's search sessions: it makes the search session objects and takes the members of its base. */
public abstract class SearchSessionType extends LibraryNodeType {
    protected SearchSessionType(String name, int id) {
        super(name, id);
    }

    /** The slot the session's view is installed in. */
    public ParentRef getServices() {
        return reference("view");
    }
}
