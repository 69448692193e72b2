/*
 * Describes an action that runs by name. getDisplayName falls back to getName unless an
 * implementer overrides it.
 */
package com.drarovan.ramona.core;

/** A command a button runs, with the name its tooltip shows. */
public interface Command {

    String getName();

    /** The name shown to the user, as in the dialogs that name the command. */
    default String getDisplayName() {
        return getName();
    }

    void execute();
}
