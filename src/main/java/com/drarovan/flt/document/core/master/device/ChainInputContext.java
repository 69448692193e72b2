/*
 * Keeps one boolean behind the getter and setter pair that INPUT_VALID names; setting the value it
 * already has records nothing and tells no listener.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * An object whose chain input is valid or not, the value of its "is_chain_input_valid" property
 * (ChainInputValidProperty). A change is recorded, so it can be undone, and told to the listeners.
 */
public class ChainInputContext extends ChangeContext {
    /**
     * The accessor that the change record and each param reference use to read and write the
     * value, pairing isInputValid with updateInputValid.
     */
    private static final ChangeContext.ValueAccess INPUT_VALID =
        ChangeContext.<ChainInputContext, Boolean>access(ChainInputContext::isInputValid, ChainInputContext::updateInputValid);

    private final ListenerList inputValidListeners = new ListenerList();
    boolean inputValid;

    public boolean isInputValid() {
        return inputValid;
    }

    public void updateInputValid(boolean valid) {
        boolean old = inputValid;
        if (old != valid) {
            // Recorded before the field changes, with both the old and the new value, so the
            // record holds both ends of the change.
            recordChange(INPUT_VALID, this, old, valid);
            inputValid = valid;
            // Listeners get a fresh BoolParamRef, then the new value, then the old one; the field
            // is already updated when they run.
            inputValidListeners.fireValueChanged(getInputValidParam(), valid, old);
        }
    }

    /**
     * Each call builds a new reference to this object and INPUT_VALID.
     */
    public BoolParamRef getInputValidParam() {
        return new BoolParamRef(this, INPUT_VALID);
    }

    public void addInputValidListener(ChangeListener listener) {
        inputValidListeners.addListener(listener);
    }

    public void removeInputValidListener(ChangeListener listener) {
        inputValidListeners.removeListener(listener);
    }
}
