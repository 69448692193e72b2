package com.drarovan.flt.document.core.master.device;

/**
 * The device package names the group context here; it is the program's one.
 */
public interface GroupContext extends unnamed.GroupContext {
}
