/*
 * In AvailablePackage, UPGRADABLE arrives only through the constructor.
 */
package com.drarovan.flt.packaging.manager;

/** Whether a package is installed, and whether a newer version of it is available. */
public enum PackageInstallState {
    NOT_INSTALLED, INSTALLED, UPGRADABLE
}
