/*
 * Context holder named "output_routing" that also records its parent as a feature reference and an
 * owning context. Each setParent call replaces both, and the getters return null until it is first
 * called.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ContextHolder;
import unnamed.ParentRef;

/**
 * The output routing of a track.
 */
public class OutputRouting extends ContextHolder {

    public OutputRouting() {
        super("output_routing");
    }

    private ParentRef feature;
    private ChangeContext owner;

    /** Makes the routing the part of owner held under feature. */
    public void setParent(ParentRef feature, ChangeContext owner) {
        this.feature = feature;
        this.owner = owner;
    }

    public ChangeContext getOwner() {
        return owner;
    }

    public ParentRef getFeature() {
        return feature;
    }
}
