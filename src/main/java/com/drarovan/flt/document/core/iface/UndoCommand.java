/*
 * execute and revert form a pair: revert takes back the change that execute made.
 */
package com.drarovan.flt.document.core.iface;

/** A change that can be done and undone. */
public interface UndoCommand {

    void execute();

    void revert();
}
