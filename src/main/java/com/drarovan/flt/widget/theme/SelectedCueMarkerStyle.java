/*
 * Declares the selected cue-marker style as a strongly referenced setting that is neither
 * inheritable nor overridable, with its value stored in a CueMarkerState. Only the plain set and
 * get, fill and value-type paths are overridden here, and the methods that take a context cast it
 * to CueMarkerState. ArrangerCueMarkerTimelineStyle creates, registers and defaults one instance
 * of this setting and builds its contexts as CueMarkerState.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleValue;
import unnamed.ObjectType;
import unnamed.StyleSetting;
import unnamed.StateHolder;
import unnamed.ReferenceStrength;

public class SelectedCueMarkerStyle extends StyleSetting {

    // Assertions follow the status of the owning style class.
    static final boolean assertionsDisabled = !ArrangerCueMarkerTimelineStyle.class.desiredAssertionStatus();

    public SelectedCueMarkerStyle() {
        // Uses STRONG strength, unlike the SHARED sibling settings in this package; the name and
        // key are the same string.
        super("selected_cue_marker_style", 0, ReferenceStrength.STRONG, "selected_cue_marker_style", false, false);
    }

    @Override
    public boolean isInheritable() {
        return false;
    }

    @Override
    public boolean isOverridable() {
        return false;
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getThemeRegistry();
    }

    /**
     * Writes the state field directly, while getMarkerStyle reads via getSelectedCueMarkerStyle().
     * A context that is not a CueMarkerState throws ClassCastException.
     */
    public void setMarkerStyle(final ChangeContext changecontext, final MarkerStyle markerstyle) {
        // With assertions on, a null context gives AssertionError. With them off, the field write
        // on null throws NullPointerException.
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((CueMarkerState) changecontext).selectedCueMarkerStyle = markerstyle;
            return;
        }
    }

    public MarkerStyle getMarkerStyle(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((CueMarkerState) changecontext).getSelectedCueMarkerStyle();
        }
    }

    public BindingParameter getFill(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((CueMarkerState) changecontext).getSelectedCueMarkerStyleFill();
        }
    }

    /**
     * The value type comes from Platform.getHeaderStyle() rather than ContextRegistry, and
     * getValueTypeHolder returns the same object.
     */
    @Override
    public ObjectType getValueType() {
        return Platform.getHeaderStyle();
    }

    /**
     * Empty, so the setUpDefaults call made by ArrangerCueMarkerTimelineStyle.initSettings changes
     * nothing for this setting.
     */
    protected void setUpDefaults() {
    }

    /**
     * A StyleValue that is not a MarkerStyle throws ClassCastException.
     */
    @Override
    public void setStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setMarkerStyle(changecontext, (MarkerStyle) stylevalue);
    }

    @Override
    public StyleValue getStyleValue(final ChangeContext changecontext) {
        return getMarkerStyle(changecontext);
    }

    @Override
    public StyleAccessor getStyleAccessor(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public StateHolder getValueTypeHolder() {
        return getValueType();
    }

    @Override
    public StyleLayout getStyleLayout(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public Object getValue(final ChangeContext changecontext) {
        return getMarkerStyle(changecontext);
    }

    @Override
    public StyleBinding getStyleBinding(final ChangeContext changecontext) {
        return getFill(changecontext);
    }
}
