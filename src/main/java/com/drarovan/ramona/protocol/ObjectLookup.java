package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Finds the objects that change requests name by their id.
 */
public interface ObjectLookup {

    /**
     * The object with the id, or null when there is none.
     */
    ChangeContext findById(int id);
}
