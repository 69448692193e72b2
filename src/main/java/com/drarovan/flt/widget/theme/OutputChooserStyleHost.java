/*
 * Declares the slider_style host. It registers two settings and makes an OutputChooserState for
 * each new instance. Its getters name reference features through StyleHostBase's reference method.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** The slider style group of the platform theme: the object type of its style states. */
public class OutputChooserStyleHost extends StyleHostBase {
    public OutputChooserStyleHost() {
        super("slider_style", 0);
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        // Registered in call order: the output chooser style first, then the automation lane
        // style.
        register(new OutputChooserStyle());
        register(new AutomationLaneStyle());
    }

    @Override
    protected ChangeContext createContext() {
        return new OutputChooserState();
    }

    /**
     * Each call goes through reference with the same name and strength, and these six are shared.
     */
    public ParentRef getPrimaryRefProperty() { return reference("primary_ref", ReferenceStrength.SHARED); }
    public ParentRef getSecondaryRefProperty() { return reference("secondary_ref", ReferenceStrength.SHARED); }
    public ParentRef getTertiaryRefProperty() { return reference("tertiary_ref", ReferenceStrength.SHARED); }
    public ParentRef getQuaternaryRefProperty() { return reference("quaternary_ref", ReferenceStrength.SHARED); }
    public ParentRef getPrimaryHandleProperty() { return reference("primary_handle", ReferenceStrength.SHARED); }
    public ParentRef getSecondaryHandleProperty() { return reference("secondary_handle", ReferenceStrength.SHARED); }
    /**
     * The one strong reference in this group.
     */
    public ParentRef getBindingProperty() { return reference("binding", ReferenceStrength.STRONG); }
}
