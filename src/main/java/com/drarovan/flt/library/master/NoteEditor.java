/*
 * ContextHolder subclass whose constructor always supplies the name "note_editor".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/** The library's note editor component. */
public class NoteEditor extends ContextHolder {

    public NoteEditor() {
        super("note_editor");
    }
}
