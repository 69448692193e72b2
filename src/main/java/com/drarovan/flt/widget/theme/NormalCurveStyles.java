/*
 * Declares the normal_curve_style host context. It registers two settings and makes a PointState
 * for each new instance.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.HostContext;

/** The normal curve style group of the platform theme: the object type of its style states. */
public class NormalCurveStyles extends HostContext {
    public NormalCurveStyles() {
        super("normal_curve_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        // Settings are registered in call order: the normal curve style first, then the tiny point
        // style.
        register(new NormalCurveStyle());
        register(new TinyPointStyle());
    }

    @Override
    protected ChangeContext createContext() {
        return new PointState();
    }
}
