/*
 * Defines the insert_nested_device_chain action: declareArguments lists a device chain, an insert
 * index and a copy flag, and invoke passes them in that order to insert on the context cast to
 * InsertTarget, returning null.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Argument;
import unnamed.BoolType;
import unnamed.DeviceHandle;
import unnamed.Icon;
import unnamed.Icons;
import unnamed.InsertAction;
import unnamed.InsertIndex;
import unnamed.ObjectType;
import unnamed.FloatCore;
import unnamed.ServiceRegistry;

public class NestedDeviceChainInserter extends InsertAction {
    static final boolean $assertionsDisabled = !NestedChainContents.class.desiredAssertionStatus();

    /**
     * The order of these addArgument calls fixes the positions invoke reads: 0 is the chain, 1 the
     * index, 2 the copy flag.
     */
    protected void declareArguments() {
        addArgument(new Argument("nested_device_chain", FloatCore.deviceChainType().getContext()));
        addArgument(new Argument("index", InsertIndex.create()));
        addArgument(new Argument("should_copy", BoolType.create()));
        setOption("not_engine", Boolean.TRUE);
    }

    public NestedDeviceChainInserter() {
        super("insert_nested_device_chain", 2301);
    }

    @Override
    public ObjectType getType() {
        return ServiceRegistry.getInsertActionType();
    }

    @Override
    public Icon getIcon() {
        return Icons.getInsertIcon();
    }

    /**
     * For arguments [chain, 3, true] this calls insert(chain, 3, true); a null index or flag fails
     * on unboxing with NullPointerException.
     */
    @Override
    public Object invoke(ChangeContext context, List arguments) {
        if (!$assertionsDisabled && context == null) {
            throw new AssertionError();
        } else {
            ((InsertTarget) context).insert((DeviceHandle) arguments.get(0), ((Integer) arguments.get(1)).intValue(), ((Boolean) arguments.get(2)).booleanValue());
            return null;
        }
    }
}
