/*
 * ContextHolder subclass whose constructor always supplies the name "log_sink".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the log sink.
 */
public class LogSink extends ContextHolder {

    public LogSink() {
        super("log_sink");
    }
}
