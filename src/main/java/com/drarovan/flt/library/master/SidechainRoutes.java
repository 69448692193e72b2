/*
 * Declares the sidechain routes component, a context holder named "sidechain_routes".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the sidechain routes.
 */
public class SidechainRoutes extends ContextHolder {

    public SidechainRoutes() {
        super("sidechain_routes");
    }
}
