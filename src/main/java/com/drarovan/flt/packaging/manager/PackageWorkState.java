/*
 * install moves from DOWNLOADING or INSTALLING back to IDLE.
 */
package com.drarovan.flt.packaging.manager;

/** What is being done with a package now. */
public enum PackageWorkState {
    IDLE, WAITING, DOWNLOADING, INSTALLING
}
