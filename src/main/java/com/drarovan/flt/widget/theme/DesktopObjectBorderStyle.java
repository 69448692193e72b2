/*
 * Wraps the desktop object border as a style setting whose value lives in a DesktopBorderState
 * context. Each method that takes a context casts it to DesktopBorderState and works on that
 * state's border value, base and hover values, listeners or fill, so nothing per-context is stored
 * on the setting. The generic StyleSetting setters cast their value to Binding and delegate to the
 * typed setters. The generic getters delegate to getBorderColor or getFill, and setUpDefaults and
 * onReset both have empty bodies.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;
import unnamed.Binding;
import unnamed.ContextRegistry;
import unnamed.BindingRef;

public class DesktopObjectBorderStyle extends StyleSetting {

    // Assertions follow the status of the owning style class.
    static final boolean assertionsDisabled = !FloatDeviceEditorStyle.class.desiredAssertionStatus();

    public DesktopObjectBorderStyle() {
        // One string serves as both name and key; the strength is SHARED, and the 0 and the two
        // false flags pass to StyleSetting unchanged.
        super("desktop_object_border", 0, ReferenceStrength.SHARED, "desktop_object_border", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getButtonStyle();
    }

    /**
     * Writes desktopObjectBorder on the state directly, while getBorderColor goes through
     * getDesktopObjectBorder(). A context of any other class throws ClassCastException.
     */
    public void setBorderColor(final ChangeContext changecontext, final Binding binding) {
        // With assertions enabled, a null context raises AssertionError here. With assertions
        // disabled, the null passes the cast and the field assignment throws NullPointerException.
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((DesktopBorderState) changecontext).desktopObjectBorder = binding;
            return;
        }
    }

    public Binding getBorderColor(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((DesktopBorderState) changecontext).getDesktopObjectBorder();
        }
    }

    /**
     * Only a BindingRef is accepted at run time, despite the Binding parameter. Anything else
     * throws ClassCastException and leaves the state untouched.
     */
    public void setBaseBorderColor(final ChangeContext changecontext, final Binding binding) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((DesktopBorderState) changecontext).setBaseDesktopObjectBorder((BindingRef) binding);
            return;
        }
    }

    /**
     * The hover value reaches the state as a plain Binding, with no narrowing.
     */
    public void setHoverBorderColor(final ChangeContext changecontext, final Binding binding) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((DesktopBorderState) changecontext).setHoverDesktopObjectBorder(binding);
            return;
        }
    }

    /**
     * Registration happens on the context's DesktopBorderState, not on this setting.
     */
    @Override
    public void addChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((DesktopBorderState) changecontext).addDesktopObjectBorderListener(changelistener);
            return;
        }
    }

    @Override
    public void removeChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((DesktopBorderState) changecontext).removeDesktopObjectBorderListener(changelistener);
            return;
        }
    }

    /**
     * The accessor, layout and binding below all come from this result, so BindingParameter must
     * fit StyleAccessor, StyleLayout and StyleBinding alike.
     */
    public BindingParameter getFill(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((DesktopBorderState) changecontext).getDesktopObjectBorderFill();
        }
    }

    @Override
    public ObjectType getValueType() {
        return ContextRegistry.HtG();
    }

    protected void setUpDefaults() {
    }

    /**
     * Casting to Binding throws ClassCastException for other StyleValue types, and the base path
     * below also requires a BindingRef.
     */
    @Override
    public void setHoverStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setHoverBorderColor(changecontext, (Binding) stylevalue);
    }

    @Override
    public void setBaseStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setBaseBorderColor(changecontext, (Binding) stylevalue);
    }

    @Override
    public void setStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setBorderColor(changecontext, (Binding) stylevalue);
    }

    @Override
    public StyleValue getStyleValue(final ChangeContext changecontext) {
        return getBorderColor(changecontext);
    }

    @Override
    public StyleAccessor getStyleAccessor(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return getValueType();
    }

    /**
     * Object-typed forms of the hover and base setters, with the same casts and the same failures
     * for values of the wrong type.
     */
    @Override
    public void setHoverValue(final ChangeContext changecontext, final Object obj) {
        setHoverBorderColor(changecontext, (Binding) obj);
    }

    @Override
    public void setBaseValue(final ChangeContext changecontext, final Object obj) {
        setBaseBorderColor(changecontext, (Binding) obj);
    }

    @Override
    public StyleLayout getStyleLayout(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public Object getValue(final ChangeContext changecontext) {
        return getBorderColor(changecontext);
    }

    @Override
    public StyleBinding getStyleBinding(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    protected void onReset() {
    }
}
