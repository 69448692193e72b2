/*
 * Brush style setting for the popup browser dialog, kept on a DialogEditorState context with
 * shared reference strength. It uses three write routes. assignValue sets the state's field
 * directly, and setValue calls the state's setter. setSharedValue casts to SharedBrush and calls
 * the state's shared setter. The StyleValue and Object overloads of setValue and setSharedValue
 * take the same route, and one BindingParameter from the state answers binding, parameter and
 * layout requests.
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

public class PopupBrowserDialogStyle extends StyleSetting {
    /**
     * True when assertions are disabled for DeviceEditorDialogOwner; the null guards throw
     * AssertionError only when assertions are enabled, and otherwise a null context fails with
     * NullPointerException.
     */
    static final boolean assertionsDisabled = !DeviceEditorDialogOwner.class.desiredAssertionStatus();

    /**
     * Listener removal is delegated to the state, which holds the listeners for this setting.
     */
    @Override
    public void removeChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).removePopupBrowserDialogStyleListener(changeListener);
        }
    }

    @Override
    public void addChangeListener(ChangeContext ramContext, ChangeListener changeListener) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).addPopupBrowserDialogStyleListener(changeListener);
        }
    }

    /**
     * Shared route for both setSharedValue overloads; a brush that is not a SharedBrush throws
     * ClassCastException.
     */
    public void setActiveBrush(ChangeContext ramContext, Brush brush) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).setSharedPopupBrowserDialogStyle((SharedBrush)brush);
        }
    }

    /**
     * Plain route for both setValue overloads, through the state's setter.
     */
    public void setBorderBrush(ChangeContext ramContext, Brush brush) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).setPopupBrowserDialogStyle(brush);
        }
    }

    /**
     * The same parameter object serves as binding, parameter and layout.
     */
    public BindingParameter getBindingParameter(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((DialogEditorState)ramContext).getPopupBrowserDialogStyleParameter();
        }
    }

    @Override
    public ObjectType getValueType() {
        // The value type is the brush type from ContextRegistry.
        return ContextRegistry.getBrushType();
    }

    /**
     * Read route behind getValue and getStyleValue, through the state's getter.
     */
    public Brush getBrush(ChangeContext ramContext) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            return ((DialogEditorState)ramContext).getPopupBrowserDialogStyle();
        }
    }

    /**
     * Used only by assignValue; writes the state's field directly instead of calling its setter.
     */
    public void setBrush(ChangeContext ramContext, Brush brush) {
        if (!assertionsDisabled && ramContext == null) {
            throw new AssertionError();
        } else {
            ((DialogEditorState)ramContext).popupBrowserDialogStyle = brush;
        }
    }

    public PopupBrowserDialogStyle() {
        // Shared reference strength, the same name for both name arguments, and both flags false.
        super("popup_browser_dialog_style", 0, ReferenceStrength.SHARED, "popup_browser_dialog_style", false, false);
    }

    protected void onLoad() {
    }

    @Override
    public void assignValue(ChangeContext ramContext, StyleValue styleValue) {
        // Casts to Brush, so any other StyleValue throws ClassCastException.
        this.setBrush(ramContext, (Brush)styleValue);
    }

    @Override
    public StyleValue getStyleValue(ChangeContext ramContext) {
        return this.getBrush(ramContext);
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
        // The context type is the DialogEditorState type from Platform, which every cast here
        // depends on.
        return Platform.getDialogEditorStateType();
    }

    @Override
    public void setSharedValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setActiveBrush(ramContext, (Brush)styleValue);
    }

    @Override
    public void setValue(ChangeContext ramContext, StyleValue styleValue) {
        this.setBorderBrush(ramContext, (Brush)styleValue);
    }

    @Override
    public StyleLayout getStyleLayout(ChangeContext ramContext) {
        return this.getBindingParameter(ramContext);
    }

    @Override
    public Object getValue(ChangeContext ramContext) {
        return this.getBrush(ramContext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return this.getValueType();
    }

    /**
     * The Object overload casts to Brush and takes the same setter route as the StyleValue
     * overload.
     */
    @Override
    public void setValue(ChangeContext ramContext, Object obj) {
        this.setBorderBrush(ramContext, (Brush)obj);
    }

    @Override
    public void setSharedValue(ChangeContext ramContext, Object obj) {
        this.setActiveBrush(ramContext, (Brush)obj);
    }
}
