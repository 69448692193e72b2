/*
 * Abstract LibraryNodeType for folder results; its constructor forwards name and id unchanged, and
 * subclasses implement createNode.
 */
package com.drarovan.flt.library.master;

/** An object type of the library's folder results: it makes the folder result objects and takes the members of its base. */
public abstract class FolderResultType extends LibraryNodeType {
    protected FolderResultType(String name, int id) {
        super(name, id);
    }
}
