/*
 * Keeps the owner's chain-input flag in step with a watched value and recomputes the owner's
 * validity as localValid OR chainInputValid, so either source alone makes it valid.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ChangeListener;
import unnamed.ValueChangeEvent;

class ChainInputValidListener implements ChangeListener {
    ChainInputValidListener(ChainInputOwner owner) {
        this.owner = owner;
    }

    public void onValueChanged(ValueChangeEvent event) {
        owner.chainInputValid = (Boolean) event.getNewValue();
        owner.updateValidity(owner.localValid || owner.chainInputValid);
    }

    @Override
    public void eventOccurred(Object event) {
        onValueChanged((ValueChangeEvent) event);
    }

    final ChainInputOwner owner;
}
