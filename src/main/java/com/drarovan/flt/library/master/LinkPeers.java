/*
 * ContextHolder subclass whose constructor always supplies the fixed name "link_peers".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the link peers.
 */
public class LinkPeers extends ContextHolder {

    public LinkPeers() {
        super("link_peers");
    }
}
