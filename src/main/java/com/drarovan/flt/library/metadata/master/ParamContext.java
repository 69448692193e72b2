/*
 * Extends the program's parameter context with ten named members, one per recorded value of a
 * metadata parameter, and makes ParameterClone the object it creates.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Property;

/**
 * The metadata parameters name their context in this package; it is the program's one, with the
 * members a metadata parameter's values are recorded under.
 */
public class ParamContext extends unnamed.ParamContext {
    {
        // The instance initializer registers these names while the object is built, before any
        // getter can run; each getter below looks its member up by the same literal, so renaming
        // one here means renaming it there too.
        properties("coarse", "decibel", "enabled", "fine", "fine_scale", "index", "precise", "range", "scaled", "step");
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    protected ChangeContext createContext() {
        return new ParameterClone();
    }

    public Property getCoarseKey() { return member("coarse"); }
    public Property getDecibelKey() { return member("decibel"); }
    public Property getEnabledKey() { return member("enabled"); }
    public Property getFineKey() { return member("fine"); }
    public Property getFineScaleKey() { return member("fine_scale"); }
    public Property getIndexKey() { return member("index"); }
    public Property getPreciseKey() { return member("precise"); }
    public Property getRangeKey() { return member("range"); }
    public Property getScaledKey() { return member("scaled"); }
    public Property getStepKey() { return member("step"); }
}
