/*
 * updateValidity forwards the given value unchanged, so whoever calls it must combine localValid
 * and chainInputValid first.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * An object fed by its own input and by a chain's input: its chain input is valid while either
 * is. A ChainInputValidListener keeps chainInputValid current.
 */
class ChainInputOwner extends ChainInputContext {
    boolean localValid;
    boolean chainInputValid;

    void updateValidity(boolean valid) {
        updateInputValid(valid);
    }
}
