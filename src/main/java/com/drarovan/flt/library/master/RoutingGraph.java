/*
 * Declares the routing graph component, a context holder named "routing_graph".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the routing graph.
 */
public class RoutingGraph extends ContextHolder {

    public RoutingGraph() {
        super("routing_graph");
    }
}
