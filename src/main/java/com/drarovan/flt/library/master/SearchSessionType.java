package com.drarovan.flt.library.master;

/** An object type of the library's search sessions: it makes the search session objects and takes the members of its base. */
public abstract class SearchSessionType extends LibraryNodeType {
    protected SearchSessionType(String name, int id) {
        super(name, id);
    }
}
