/*
 * Exposes a Reference-typed color value, stored on the AutomationColorState behind each
 * ChangeContext, through the StyleSetting interface. Typed methods cast the context and read or
 * write that state. The generic overrides cast their value to Reference and forward to the typed
 * methods. Listeners, the target endpoint and the binding all come from the same state object, so
 * every call for one context acts on one AutomationColorState. A context or value of another type
 * fails with a ClassCastException.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.EndpointRef;
import unnamed.ObjectType;
import unnamed.Reference;
import unnamed.ReferenceStrength;
import unnamed.StateHolder;
import unnamed.StyleSetting;

public class MultiplyModulationColorStyle extends StyleSetting {

    /**
     * True when assertions are disabled for AutomationLaneStyle2; only when they are enabled do
     * the methods below reject a null context with AssertionError.
     */
    static final boolean assertionsDisabled = !AutomationLaneStyle2.class.desiredAssertionStatus();

    public MultiplyModulationColorStyle() {
        // Uses the same constructor arguments as FavoriteStyle apart from the name string, which
        // is given twice.
        super("multiply_modulation_color", 0, ReferenceStrength.SHARED,
                "multiply_modulation_color", false, false);
    }

    @Override
    public ObjectType getDefaultType() {
        return Platform.getTextFieldStyle();
    }

    /**
     * Stores the reference in the colorValue field directly, while applyColor goes through
     * setColorReference; apply ends here and setValue ends in applyColor.
     */
    public void setColorValue(ChangeContext changeContext, Reference colorValue) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) changeContext).colorValue = colorValue;
    }

    public Reference getColorValue(ChangeContext changeContext) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        return ((AutomationColorState) changeContext).getColorReference();
    }

    /**
     * The target must be an EndpointRef as well as a Reference, or the cast to EndpointRef throws
     * ClassCastException.
     */
    public void setColorTarget(ChangeContext changeContext, Reference endpointRef) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) changeContext).setEndpoint((EndpointRef) endpointRef);
    }

    public void applyColor(ChangeContext changeContext, Reference changerParameter) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) changeContext).setColorReference(changerParameter);
    }

    /**
     * Registers the listener through addColorListener, and removeChangeListener undoes it through
     * removeColorListener, so both calls must pass the same context.
     */
    @Override
    public void addChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) changeContext).addColorListener(changeListener);
    }

    @Override
    public void removeChangeListener(ChangeContext changeContext, ChangeListener changeListener) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        ((AutomationColorState) changeContext).removeColorListener(changeListener);
    }

    /**
     * getAccessor, getLayout and getBinding all return this one color BindingParameter.
     */
    public BindingParameter getColorState(ChangeContext changeContext) {
        if (!assertionsDisabled && changeContext == null) {
            throw new AssertionError();
        }
        return ((AutomationColorState) changeContext).getColorBindingParameter();
    }

    @Override
    public ObjectType getType() {
        // The type comes from ContextRegistry.getColorType, whereas getDefaultType returns the
        // same text field style that FavoriteStyle uses.
        return ContextRegistry.getColorType();
    }

    protected void onReset() {

    }

    @Override
    public void setValue(ChangeContext context, StyleValue value) {
        applyColor(context, (Reference) value);
    }

    @Override
    public void setTarget(ChangeContext context, StyleValue target) {
        setColorTarget(context, (Reference) target);
    }

    /**
     * apply writes the field directly, while setValue goes through applyColor and
     * setColorReference.
     */
    @Override
    public void apply(ChangeContext context, StyleValue value) {
        setColorValue(context, (Reference) value);
    }

    @Override
    public StyleValue getValue(ChangeContext context) {
        return getColorValue(context);
    }

    @Override
    public StyleAccessor getAccessor(ChangeContext context) {
        return getColorState(context);
    }

    @Override
    public StateHolder getState() {
        return getType();
    }

    /**
     * The Object overload behaves exactly like the StyleValue one and casts to Reference before
     * forwarding.
     */
    @Override
    public void setTarget(ChangeContext context, Object value) {
        setColorTarget(context, (Reference) value);
    }

    @Override
    public void setValue(ChangeContext context, Object value) {
        applyColor(context, (Reference) value);
    }

    @Override
    public StyleLayout getLayout(ChangeContext context) {
        return getColorState(context);
    }

    /**
     * Returns the same reference as getValue, as a plain Object.
     */
    @Override
    public Object getRawValue(ChangeContext context) {
        return getColorValue(context);
    }

    @Override
    public StyleBinding getBinding(ChangeContext context) {
        return getColorState(context);
    }

    /**
     * No load-time work is needed, since all state sits on each context.
     */
    protected void onLoad() {
    }
}
