/*
 * ContextHolder subclass whose constructor always supplies the fixed name "export_queue".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the export queue.
 */
public class ExportQueue extends ContextHolder {

    public ExportQueue() {
        super("export_queue");
    }
}
