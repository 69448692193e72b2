/*
 * ContextHolder subclass whose constructor always supplies the fixed name "import_queue".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the import queue.
 */
public class ImportQueue extends ContextHolder {

    public ImportQueue() {
        super("import_queue");
    }
}
