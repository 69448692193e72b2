/*
 * Declares a single commit call, with no arguments and no result.
 */
package com.drarovan.flt.document.core.iface;

/** An object whose pending changes take effect when committed. */
public interface Committable {

    void commit();
}
