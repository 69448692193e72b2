/*
 * Declares the project notes component, a context holder named "project_notes".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the project notes.
 */
public class ProjectNotes extends ContextHolder {

    public ProjectNotes() {
        super("project_notes");
    }
}
