/*
 * Keeps the loop region background colour as a style setting stored in a ColorState context. Each
 * method that takes a context casts it to ColorState and reads or writes the colour, its base and
 * hover values, the listeners or the fill there, so the setting holds no per-context data.
 * CueMarkerState, which ArrangerCueMarkerTimelineStyle returns as a ColorState, passes this cast.
 * The generic setters cast to Reference and forward to the typed setters, and the generic getters
 * forward to getColor or getFill.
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
import unnamed.Reference;
import unnamed.ContextRegistry;
import unnamed.EndpointRef;

public class LoopRegionBackgroundColorStyle extends StyleSetting {

    // Assertions follow the status of the owning style class.
    static final boolean assertionsDisabled = !TimelineStyle.class.desiredAssertionStatus();

    public LoopRegionBackgroundColorStyle() {
        // The same string is the name and the key; SHARED sets the reference strength, and the 0
        // and the two false flags go through to StyleSetting.
        super("loop_region_background_color", 0, ReferenceStrength.SHARED, "loop_region_background_color", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getDefaultItemStyle();
    }

    /**
     * Sets loopRegionBackgroundColor on the state directly, whereas getColor reads via
     * getLoopRegionBackgroundColor(). A context that is not a ColorState throws
     * ClassCastException.
     */
    public void setColor(final ChangeContext changecontext, final Reference reference1) {
        // With assertions enabled, a null context ends here with AssertionError. Otherwise the
        // null survives the cast and the assignment throws NullPointerException.
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((ColorState) changecontext).loopRegionBackgroundColor = reference1;
            return;
        }
    }

    public Reference getColor(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((ColorState) changecontext).getLoopRegionBackgroundColor();
        }
    }

    /**
     * At run time the value must be an EndpointRef, not just a Reference, or ClassCastException is
     * thrown before the state changes.
     */
    public void setBaseColor(final ChangeContext changecontext, final Reference reference1) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((ColorState) changecontext).setBaseLoopRegionBackgroundColor((EndpointRef) reference1);
            return;
        }
    }

    /**
     * Hands the Reference to the state as it is, without the base setter's narrowing.
     */
    public void setHoverColor(final ChangeContext changecontext, final Reference reference1) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((ColorState) changecontext).setHoverLoopRegionBackgroundColor(reference1);
            return;
        }
    }

    /**
     * The listener is added to the context's ColorState, so this setting itself tracks no
     * listeners.
     */
    @Override
    public void addChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((ColorState) changecontext).addLoopRegionBackgroundColorListener(changelistener);
            return;
        }
    }

    @Override
    public void removeChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((ColorState) changecontext).removeLoopRegionBackgroundColorListener(changelistener);
            return;
        }
    }

    /**
     * Returned unchanged as the accessor, layout and binding below, so BindingParameter has to
     * serve as each of those types.
     */
    public BindingParameter getFill(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((ColorState) changecontext).getLoopRegionBackgroundColorFill();
        }
    }

    /**
     * getValueTypeHolder reports this same ContextRegistry.Vgs() result.
     */
    @Override
    public ObjectType getValueType() {
        return ContextRegistry.Vgs();
    }

    protected void setUpDefaults() {
    }

    /**
     * Values that are not a Reference throw ClassCastException here, and setBaseStyleValue further
     * demands an EndpointRef.
     */
    @Override
    public void setHoverStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setHoverColor(changecontext, (Reference) stylevalue);
    }

    @Override
    public void setBaseStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setBaseColor(changecontext, (Reference) stylevalue);
    }

    @Override
    public void setStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setColor(changecontext, (Reference) stylevalue);
    }

    @Override
    public StyleValue getStyleValue(final ChangeContext changecontext) {
        return getColor(changecontext);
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
     * Object-typed versions of the hover and base setters, with identical casts and identical
     * failures on wrong types.
     */
    @Override
    public void setHoverValue(final ChangeContext changecontext, final Object obj) {
        setHoverColor(changecontext, (Reference) obj);
    }

    @Override
    public void setBaseValue(final ChangeContext changecontext, final Object obj) {
        setBaseColor(changecontext, (Reference) obj);
    }

    @Override
    public StyleLayout getStyleLayout(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public Object getValue(final ChangeContext changecontext) {
        return getColor(changecontext);
    }

    @Override
    public StyleBinding getStyleBinding(final ChangeContext changecontext) {
        return getFill(changecontext);
    }
}
