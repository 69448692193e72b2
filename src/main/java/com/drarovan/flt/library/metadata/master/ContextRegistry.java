/*
 * Extends the program's context registry and adds getDefault, which asks the service registry for
 * the "metadata.param_context" type with ParamContext's constructor as the supplier.
 */
package com.drarovan.flt.library.metadata.master;

/**
 * The metadata parameters name the context registry in this package; it is the program's one,
 * with the default context of the metadata parameters.
 */
public class ContextRegistry extends unnamed.ContextRegistry {
    public static ParamContext getDefault() {
        return unnamed.ServiceRegistry.type("metadata.param_context", ParamContext::new);
    }
}
