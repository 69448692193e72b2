/*
 * Holds one boolean flag with undo recording and change listeners: setDefaultValue records a
 * change keyed by DIALOG_DISABLED, then setEnabled stores the value and notifies listeners,
 * passing a parameter reference built fresh on each call.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * The activation preferences' object: whether the activation dialog is no longer shown. Setting it
 * is recorded, so it can be undone; listeners are told of each change. It grants no licence.
 */
public class ActivationState extends ChangeContext {
    public static final ActivationDialogDisabledPref DIALOG_DISABLED = new ActivationDialogDisabledPref();

    boolean value;
    private final ListenerList listeners = new ListenerList();

    public boolean isValue() {
        return value;
    }

    /**
     * Records only a real change, then delegates; the record gets the old value before it is
     * overwritten.
     */
    public void setDefaultValue(boolean flag) {
        if (flag != value) {
            recordChange(DIALOG_DISABLED, this, value, flag);
            setEnabled(flag);
        }
    }

    /**
     * Records nothing, so calling it directly leaves no undo entry; listeners hear only a real
     * change, new value before old.
     */
    public void setEnabled(boolean flag) {
        boolean old = value;
        value = flag;
        if (old != flag)
            listeners.fireValueChanged(getParam(), flag, old);
    }

    public BoolParamRef getParam() {
        return new BoolParamRef(this, DIALOG_DISABLED);
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
