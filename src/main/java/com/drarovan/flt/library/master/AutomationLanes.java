/*
 * Registers the library's automation lanes component under the fixed context key
 * "automation_lanes".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the automation lanes.
 */
public class AutomationLanes extends ContextHolder {

    public AutomationLanes() {
        super("automation_lanes");
    }
}
