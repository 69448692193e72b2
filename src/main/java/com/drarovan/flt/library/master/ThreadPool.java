/*
 * Declares the thread pool component, a context holder named "thread_pool".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the thread pool.
 */
public class ThreadPool extends ContextHolder {

    public ThreadPool() {
        super("thread_pool");
    }
}
