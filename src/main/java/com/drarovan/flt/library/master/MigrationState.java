/*
 * ContextHolder subclass whose constructor always supplies the fixed name "migration_state".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the migration state.
 */
public class MigrationState extends ContextHolder {

    public MigrationState() {
        super("migration_state");
    }
}
