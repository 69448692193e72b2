package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.PropertyOwner;

/** The settings of one control surface instance: the index of the instance among its kind. */
public class ControlSurfaceSettings extends ChangeContext implements PropertyOwner {
    private static final ChangeContext.ValueAccess INSTANCE_INDEX = ChangeContext.access(
            ControlSurfaceSettings::getInstanceIndex, (ControlSurfaceSettings s, Integer index) -> s.instanceIndex = index);
    int instanceIndex;

    public int getInstanceIndex() {
        return instanceIndex;
    }

    public IntegerValue getInstanceIndexValue() {
        return new IntegerValue(this, INSTANCE_INDEX);
    }
}
