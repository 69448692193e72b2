/*
 * Describes the resume_button_style setting. It is shared by reference, owned by Platform's resume
 * button style group, and holds a value of the Device4 type from ContextRegistry. Each method
 * casts the change context to ProgressBarState and forwards to that state's resume button style
 * field, setter, override, listener list or binding.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.Device4;
import unnamed.Device4Impl;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

public class ResumeButtonStyle extends StyleSetting {

    public ResumeButtonStyle() {
        super("resume_button_style", 0, ReferenceStrength.SHARED, "resume_button_style", false, false);
    }


    @Override
    public ObjectType getOwnerType() {
        return Platform.getResumeButtonStyle();
    }

    @Override
    public ObjectType getValueType() {
        return ContextRegistry.getDevice4Type();
    }


    /**
     * Writes the field directly, with no setter in between, unlike setActiveStyle below.
     */
    @Override
    public void setDefaultStyle(ChangeContext context, Device4 value) {
        assert context != null;
        // Any context that is not a ProgressBarState fails here with ClassCastException. The null
        // check above runs only when assertions are on.
        ProgressBarState state = (ProgressBarState) context;
        state.resumeButtonStyle = value;
    }

    @Override
    public Device4 getDefaultStyle(ChangeContext context) {
        assert context != null;
        ProgressBarState state = (ProgressBarState) context;
        return state.getResumeButtonStyle();
    }

    @Override
    public void setActiveStyle(ChangeContext context, Device4 value) {
        assert context != null;
        ProgressBarState state = (ProgressBarState) context;
        // Only a Device4Impl passes this cast; any other Device4 implementation throws
        // ClassCastException.
        state.setResumeButtonStyle((Device4Impl) value);
    }

    @Override
    public void setStyleOverride(ChangeContext context, Device4 value) {
        assert context != null;
        ProgressBarState state = (ProgressBarState) context;
        state.overrideResumeButtonStyle(value);
    }

    protected void initResumeButtonStyle() {
        // Nothing to set up.
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        // The listener goes to the state, so removal must pass the same ProgressBarState context
        // that the listener was added with.
        assert context != null;
        ProgressBarState state = (ProgressBarState) context;
        state.addResumeButtonStyleListener(listener);
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        assert context != null;
        ProgressBarState state = (ProgressBarState) context;
        state.removeResumeButtonStyleListener(listener);
    }

    @Override
    public BindingParameter getStyleBinding(ChangeContext context) {
        assert context != null;
        ProgressBarState state = (ProgressBarState) context;
        return state.getResumeButtonStyleBinding();
    }

}
