/*
 * Asks ServiceRegistry for the type keyed available_package, each call handing it a supplier that
 * makes a Type with that same key.
 */
package com.drarovan.flt.packaging.manager;

import unnamed.PropertyDefault;
import unnamed.ServiceRegistry;

/** The registered types of the package manager's objects. */
public final class PackagingTypes {
    private PackagingTypes() {}

    /** The type of the AvailablePackage objects. */
    public static PropertyDefault availablePackageType() {
        return ServiceRegistry.type("available_package", () -> new ServiceRegistry.Type("available_package"));
    }
}
