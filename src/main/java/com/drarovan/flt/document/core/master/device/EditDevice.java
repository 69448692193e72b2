/*
 * Defines the edit insert action: it declares no arguments, only the not_engine option, and invoke
 * casts the context to EditTarget, calls edit on it and returns null, ignoring the argument list.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Icon;
import unnamed.Icons;
import unnamed.InsertAction;
import unnamed.ObjectType;
import unnamed.ServiceRegistry;

public class EditDevice extends InsertAction {
    /**
     * Assertion checks follow the desired assertion status of EditableContents rather than that of
     * this class.
     */
    static final boolean $assertionsDisabled = !EditableContents.class.desiredAssertionStatus();

    protected void declareArguments() {
        setOption("not_engine", Boolean.TRUE);
    }

    public EditDevice() {
        super("edit", 4769);
    }

    @Override
    public ObjectType getType() {
        return ServiceRegistry.getEditDeviceType();
    }

    @Override
    public Icon getIcon() {
        return Icons.getInsertIcon();
    }

    @Override
    public Object invoke(ChangeContext context, List arguments) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((EditTarget) context).edit();
            return null;
        }
    }
}
