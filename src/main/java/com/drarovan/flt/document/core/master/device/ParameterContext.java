/*
 * Registers twelve property names for each instance and gives each name a key getter that looks it
 * up by the same string; instance casts the core's parameter context to this class.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Property;
import unnamed.FloatCore;

/**
 * The device package names the parameter context here; it is the program's one, with the members
 * a device parameter's values and actions are recorded under.
 */
public class ParameterContext extends unnamed.ParameterContext {
    {
        // Every getter below asks member for one of these names, so a name added or renamed here
        // must be changed in its getter too.
        properties("value", "normalized_value", "modulation", "base", "label", "description", "enabled", "index",
                "unit", "steps", "float_action", "double_action");
    }

    /** The core's one parameter context. */
    public static ParameterContext instance() {
        // If the core's context is not a ParameterContext, the cast raises ClassCastException.
        return (ParameterContext) FloatCore.parameterContext();
    }

    public Property valueKey() { return member("value"); }
    public Property normalizedValueKey() { return member("normalized_value"); }
    public Property modulationKey() { return member("modulation"); }
    public Property baseKey() { return member("base"); }
    public Property labelKey() { return member("label"); }
    public Property descriptionKey() { return member("description"); }
    public Property enabledKey() { return member("enabled"); }
    public Property indexKey() { return member("index"); }
    public Property unitKey() { return member("unit"); }
    public Property stepsKey() { return member("steps"); }
    public Property floatActionKey() { return member("float_action"); }
    public Property doubleActionKey() { return member("double_action"); }
}
