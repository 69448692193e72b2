/*
 * Brush style setting for the package manager dialog, stored on a DialogEditorState context with
 * shared reference strength. assignValue writes the state's field directly, and setValue calls the
 * state's setter. setSharedValue casts the brush to SharedBrush and calls the state's shared
 * setter. Reads, listener changes and the single BindingParameter, which also serves as binding,
 * parameter and layout, all go through the same state object.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleParameter;
import com.drarovan.ramona.core.StyleValue;
import unnamed.Brush;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.SharedBrush;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class PackageManagerDialogStyle extends StyleSetting {
    /**
     * True when assertions are disabled for DeviceEditorDialogOwner; the guards throw
     * AssertionError on a null context only when assertions are enabled.
     */
    static final boolean assertionsDisabled = !DeviceEditorDialogOwner.class.desiredAssertionStatus();

    /**
     * Shared path for both setSharedValue overloads; the brush must be a SharedBrush or the cast
     * throws ClassCastException.
     */
    public void setHoverBrush(ChangeContext ramContext, Brush brush) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).setSharedPackageManagerDialogStyle((SharedBrush)brush);
        }
    }

    /**
     * Plain path for both setValue overloads; goes through the state's setter.
     */
    public void setInactiveBrush(ChangeContext ramContext, Brush brush) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).setPackageManagerDialogStyle(brush);
        }
    }

    /**
     * Listeners are stored on the state for this setting.
     */
    @Override
    public void addChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).addPackageManagerDialogStyleListener(changeListener);
        }
    }

    @Override
    public void removeChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).removePackageManagerDialogStyleListener(changeListener);
        }
    }

    /**
     * The same parameter object is returned for binding, parameter and layout requests.
     */
    public BindingParameter getBindingParameter(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((DialogEditorState)ramContext).getPackageManagerDialogStyleParameter();
        }
    }

    @Override
    public ObjectType getValueType() {
        // The value type is the brush type from ContextRegistry.
        return ContextRegistry.getBrushType();
    }

    /**
     * Read path behind getValue and getStyleValue, through the state's getter.
     */
    public Brush getPressedBrush(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((DialogEditorState)ramContext).getPackageManagerDialogStyle();
        }
    }

    /**
     * Used only by assignValue; assigns the state's field directly, bypassing the state's setter.
     */
    public void setPressedBrush(ChangeContext ramContext, Brush brush) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).packageManagerDialogStyle = brush;
        }
    }

    public PackageManagerDialogStyle() {
        // Shared reference strength, the same name for both name arguments, and both flags false.
        super("package_manager_dialog_style", 0, ReferenceStrength.SHARED, "package_manager_dialog_style", false, false);
    }

    protected void onLoad() {
    }

    @Override
    public void assignValue(ChangeContext ramContext, StyleValue styleValue) {
        // Casts to Brush, so any other StyleValue throws ClassCastException; null is stored as
        // null.
        this.setPressedBrush(ramContext, (Brush)styleValue);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ramContext) {
        return this.getPressedBrush(ramContext);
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
        // The context must be a DialogEditorState, matching every cast in this class.
        return Platform.getDialogEditorStateType();
    }

    @Override
    public void setSharedValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setHoverBrush(ramContext, (Brush)styleValue);
    }

    @Override
    public void setValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setInactiveBrush(ramContext, (Brush)styleValue);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public Object getValue(ChangeContext ramContext) {
        return this.getPressedBrush(ramContext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return this.getValueType();
    }

    /**
     * The Object overload casts to Brush and then takes the same setter path as the StyleValue
     * overload.
     */
    @Override
    public void setValue(ChangeContext ramContext, Object obj) {
        this.setInactiveBrush(ramContext, (Brush)obj);
    }

    /**
     * The Object overload also ends in the SharedBrush cast.
     */
    @Override
    public void setSharedValue(ChangeContext ramContext, Object obj) {
        this.setHoverBrush(ramContext, (Brush)obj);
    }
}
