/*
 * Serves both as the strong marker_style reference feature and as a style value bound to a setting
 * and a change context. Call bind before relying on the value's context, because until then
 * getChangeContext returns null.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ObjectType;
import unnamed.ParentRef;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/**
 * A marker style of a style type: the property under which a style owns this sub-style, and the
 * style value that a cue marker state holds, bound to the setting and owner it stands for.
 */
public class MarkerStyle extends ParentRef implements StyleValue {
    public MarkerStyle() {
        super("marker_style", 0, ReferenceStrength.STRONG, null, false);
    }

    private StyleSetting setting;
    private ChangeContext owner;

    /** Binds the marker style to the style setting it stands for on the given owner. */
    public void bind(StyleSetting setting, ChangeContext owner) {
        this.setting = setting;
        this.owner = owner;
    }

    @Override
    public ChangeContext getChangeContext() {
        return owner;
    }

    @Override
    public ObjectType getObjectType() {
        // This is the ParentRef's own owner, not the context passed to bind.
        return getOwner();
    }

    @Override
    public boolean isConsistent() {
        // An unbound value counts as consistent. For example, bind(setting, null) makes the value
        // inconsistent, while bind(null, null) does not.
        return setting == null || owner != null;
    }
}
