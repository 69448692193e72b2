/*
 * A ContextHolder that passes the fixed name "automation_lanes" to its parent and adds nothing
 * else.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The plug-in device's component holding its automation lanes.
 */
public class AutomationLanes extends ContextHolder {

    public AutomationLanes() {
        super("automation_lanes");
    }
}
