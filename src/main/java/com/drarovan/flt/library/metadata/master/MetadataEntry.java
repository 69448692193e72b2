/*
 * Keeps an inside-shell flag on a change context. setInsideShell records the old and new values
 * and then applies the new one through setInsideShellValue, which fires its listeners only when
 * the flag actually flips.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.BoolParamRef;
import com.drarovan.ramona.core.ChangeContext;

import unnamed.ChangeListener;
import unnamed.ListenerList;

/**
 * A metadata entry: whether it lies inside a shell (a plug-in container). A change through
 * setInsideShell is recorded, so it can be undone; listeners are told of each change.
 */
public class MetadataEntry extends ChangeContext {
    /**
     * This one shared setting object is the key used both for recorded changes and for every
     * parameter reference this class builds.
     */
    public static final InsideShellSetting INSIDE_SHELL = new InsideShellSetting();

    boolean insideShell;
    private final ListenerList insideShellListeners = new ListenerList();

    public boolean isInsideShell() {
        return insideShell;
    }

    public void setInsideShell(boolean value) {
        // An equal value skips both the record and the notification.
        if (value != insideShell) {
            recordChange(INSIDE_SHELL, this, insideShell, value);
            setInsideShellValue(value);
        }
    }

    public void setInsideShellValue(boolean value) {
        boolean old = insideShell;
        insideShell = value;
        // Listeners receive the parameter, then the new value, then the old value; a call with the
        // current value reaches none of them.
        if (old != value)
            insideShellListeners.fireValueChanged(getInsideShellParameter(), value, old);
    }

    /**
     * A new BoolParamRef is built on each call, so the one listeners receive is not the object a
     * caller obtained earlier.
     */
    public BoolParamRef getInsideShellParameter() {
        return new BoolParamRef(this, INSIDE_SHELL);
    }

    public void addInsideShellListener(ChangeListener listener) {
        insideShellListeners.addListener(listener);
    }

    public void removeInsideShellListener(ChangeListener listener) {
        insideShellListeners.removeListener(listener);
    }
}
