/*
 * Describes the preferences_tab_selector_text_style setting. It is shared by reference, owned by
 * Platform's tab selector style group, and holds a text style type from ContextRegistry. Every
 * method casts the change context to DialogEditorState and forwards to that state. Reads, the
 * three kinds of write, listener changes and the binding lookup therefore all act on one style of
 * one state.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import unnamed.ChangeListener;
import unnamed.ContextRegistry;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;
import unnamed.TextStyle;
import unnamed.TextStyleImpl;

public class PreferencesTabSelectorTextStyle extends StyleSetting {

    public PreferencesTabSelectorTextStyle() {
        super("preferences_tab_selector_text_style", 0, ReferenceStrength.SHARED, "preferences_tab_selector_text_style", false, false);
    }


    @Override
    public ObjectType getOwnerType() {
        return Platform.getTabSelectorStyle();
    }

    @Override
    public ObjectType getValueType() {
        return ContextRegistry.getTextStyleType();
    }


    @Override
    public void setDefaultStyle(ChangeContext context, TextStyle value) {
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        state.tabSelectorTextStyle = value;
    }

    @Override
    public TextStyle getDefaultStyle(ChangeContext context) {
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        return state.getTabSelectorTextStyle();
    }

    @Override
    public void setActiveStyle(ChangeContext context, TextStyle value) {
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        // Because of this cast, only a TextStyleImpl is accepted; any other TextStyle value throws
        // ClassCastException.
        state.setTabSelectorTextStyle((TextStyleImpl) value);
    }

    @Override
    public void setStyleOverride(ChangeContext context, TextStyle value) {
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        // Hands the value to the state's override method, a third write path besides the default
        // field and the active setter.
        state.overrideTabSelectorTextStyle(value);
    }

    protected void initPreferencesTabSelectorTextStyle() {
        // Nothing to set up.
    }

    @Override
    public void addListener(ChangeContext context, ChangeListener listener) {
        // Listeners are kept by the state, so removal must pass the same DialogEditorState context
        // that the listener was added with.
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        state.addTabSelectorTextStyleListener(listener);
    }

    @Override
    public void removeListener(ChangeContext context, ChangeListener listener) {
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        state.removeTabSelectorTextStyleListener(listener);
    }

    @Override
    public BindingParameter getStyleBinding(ChangeContext context) {
        assert context != null;
        DialogEditorState state = (DialogEditorState) context;
        return state.getTabSelectorTextStyleBinding();
    }

}
