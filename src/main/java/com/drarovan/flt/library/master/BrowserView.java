/*
 * Lets a library browser view be placed into an owner: install first links the view to the owner's
 * slot, and only then does the owner adopt it.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;
import unnamed.ViewRoot;

/** A browser view of the library's search sessions and folders. */
public class BrowserView extends unnamed.BrowserView implements ViewRoot {
    /** Installs the view in its owner's slot: the owner holds it from here on. */
    public void install(ParentRef slot, ChangeContext owner) {
        setParent(slot, owner);
        owner.adoptChild(this);
    }
}
