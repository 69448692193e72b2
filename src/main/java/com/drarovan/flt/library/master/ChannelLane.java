/*
 * Attaching a lane to a feature and owner only sets its parent through the inherited ChangeContext
 * setParent.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Lane;
import unnamed.ParentRef;

/** The lane a mixer channel is assigned to. */
public abstract class ChannelLane extends ChangeContext implements Lane {
    @Override
    public void attach(ParentRef feature, ChangeContext owner) {
        setParent(feature, owner);
    }
}
