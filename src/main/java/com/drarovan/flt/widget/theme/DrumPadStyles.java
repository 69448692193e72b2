/*
 * Style setting whose value is a DrumPadStyleSet kept on a PlayerStateHolder context. Reads and
 * writes go to that holder: assignValue writes its drumPadStyles field directly, and getValue and
 * getStyleValue read it back through its getter. The binding, parameter and layout views all
 * return the same BindingParameter object from the holder. The setting is strongly referenced and
 * reports itself as not serialized, not editable and not inheritable.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleParameter;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class DrumPadStyles extends StyleSetting {
    /**
     * True when assertions are disabled for PreviewPlayerContext. Each null check below throws
     * AssertionError only when assertions are on; with them off, a null context reaches the cast
     * and member access and fails with NullPointerException instead.
     */
    static final boolean assertionsDisabled = !PreviewPlayerContext.class.desiredAssertionStatus();

    public BindingParameter getBindingParameter(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            // Throws ClassCastException when the context is not a PlayerStateHolder.
            return ((PlayerStateHolder)ramContext).getDrumPadStylesParameter();
        }
    }

    @Override
    public ObjectType getValueType() {
        // The value type is whatever Platform.getKnobStyle() returns.
        return Platform.getKnobStyle();
    }

    public DrumPadStyleSet getIconStyle(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((PlayerStateHolder)ramContext).getDrumPadStyles();
        }
    }

    /**
     * Stores the set by assigning the holder's field directly rather than through a setter method
     * on the holder.
     */
    public void setIconStyle(ChangeContext ramContext, DrumPadStyleSet symbolStyle) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((PlayerStateHolder)ramContext).drumPadStyles = symbolStyle;
        }
    }

    public DrumPadStyles() {
        // Strong reference strength, the same name passed for both name arguments, and both
        // trailing flags false.
        super("drum_pad_styles", 0, ReferenceStrength.STRONG, "drum_pad_styles", false, false);
    }

    protected void onLoad() {
    }

    @Override
    public void assignValue(ChangeContext ramContext, StyleValue styleValue) {
        // Casts to DrumPadStyleSet, so any other kind of StyleValue throws ClassCastException;
        // null passes through as null.
        this.setIconStyle(ramContext, (DrumPadStyleSet)styleValue);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ramContext) {
        return this.getIconStyle(ramContext);
    }

    @Override
    public StyleBinding getStyleBinding(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public StyleParameter getStyleParameter(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public ObjectType getContextType() {
        // The context type comes from Platform.getDropdownStyle().
        return Platform.getDropdownStyle();
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public Object getValue(ChangeContext ramContext) {
        return this.getIconStyle(ramContext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        // Returns the same object as getValueType().
        return this.getValueType();
    }

    @Override
    public boolean isSerialized() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isInheritable() {
        return false;
    }
}
