/*
 * Lets package handling ask whether a package is built in, and install or remove it by name.
 */
package com.drarovan.flt.packaging.core;

/** Where a package comes from; a built-in package ships with the program. */
public interface PackageSource {
    boolean isBuiltIn();

    /** Puts the package's files in place. */
    void install(String packageName) throws Exception;

    void uninstall(String packageName);
}
