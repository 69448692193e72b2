/*
 * Registers the library's benchmark component under the fixed context key "benchmark".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the benchmark.
 */
public class Benchmark extends ContextHolder {

    public Benchmark() {
        super("benchmark");
    }
}
