/*
 * Gives out the metadata entry type under the key "float_library.metadata_entry", with a supplier
 * that builds a ServiceRegistry.Type named "metadata_entry".
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.ObjectType;
import unnamed.ServiceRegistry;

/** The "float_library" object types of the metadata, handed out by name through the type registry. */
public class MasterTypes {
    private MasterTypes() {}

    public static ObjectType getEntryType() {
        return ServiceRegistry.type("float_library.metadata_entry", () -> new ServiceRegistry.Type("metadata_entry"));
    }
}
