package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The output routing of a track.
 */
public class OutputRouting extends ContextHolder {

    public OutputRouting() {
        super("output_routing");
    }
}
