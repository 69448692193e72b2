/*
 * Holds four dialog style values: a layout, two brushes for the package manager and popup browser
 * dialogs, and a tab selector text style. Each value has a recording setter that ignores an
 * identical value and records the change through its ValueAccess, and a plain setter that only
 * stores. A private store method updates the field and notifies, and a getter returns a
 * BindingParameter naming the value. The three style values have their own listener lists, which
 * are told before the inherited stateChanged; the layout has no list and is reported only through
 * stateChanged.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.Brush;
import unnamed.ChangeListener;
import unnamed.DialogLayout;
import unnamed.DialogTheme;
import unnamed.ListenerList;
import unnamed.SharedBrush;
import unnamed.TextStyle;
import unnamed.TextStyleImpl;

/** The style state of the dialogs of the theme: their layout, the brushes of the package manager and popup browser dialogs and the text style of the preferences' tab selector. */
public class DialogEditorState extends ColorState {
    /**
     * Each access pairs a getter with the matching private store method, so a write through it
     * notifies listeners but records no edit.
     */
    private static final ValueAccess LAYOUT = access(DialogEditorState::getLayout, (DialogEditorState s, DialogLayout v) -> s.storeLayout(v));
    private static final ValueAccess PACKAGE_MANAGER_DIALOG_STYLE = access(DialogEditorState::getPackageManagerDialogStyle, (DialogEditorState s, Brush v) -> s.storePackageManagerDialogStyle(v));
    private static final ValueAccess POPUP_BROWSER_DIALOG_STYLE = access(DialogEditorState::getPopupBrowserDialogStyle, (DialogEditorState s, Brush v) -> s.storePopupBrowserDialogStyle(v));
    private static final ValueAccess TAB_SELECTOR_TEXT_STYLE = access(DialogEditorState::getTabSelectorTextStyle, (DialogEditorState s, TextStyle v) -> s.storeTabSelectorTextStyle(v));
    DialogLayout layout;
    Brush packageManagerDialogStyle;
    private final ListenerList packageManagerDialogStyleListeners = new ListenerList();
    Brush popupBrowserDialogStyle;
    private final ListenerList popupBrowserDialogStyleListeners = new ListenerList();
    TextStyle tabSelectorTextStyle;
    private final ListenerList tabSelectorTextStyleListeners = new ListenerList();

    public DialogLayout getLayout() {
        return layout;
    }

    /** Sets the value as an edit that can be undone. */
    public void setTheme(DialogTheme value) {
        // The DialogTheme must be a DialogLayout or null for the cast; passing the current layout
        // records and notifies nothing.
        if ((DialogLayout) value != layout) {
            recordChange(LAYOUT, this, layout, (DialogLayout) value);
            storeLayout((DialogLayout) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setTarget(DialogLayout value) {
        // Stores the layout and reports it through stateChanged even when it is unchanged.
        storeLayout(value);
    }

    private void storeLayout(DialogLayout value) {
        DialogLayout old = layout;
        layout = value;
        // Only the state's listeners hear a layout change, with a new BindingParameter of this
        // state and LAYOUT as the source.
        stateChanged(new BindingParameter(this, LAYOUT), value, old);
    }

    /**
     * Names this state and LAYOUT, the same pair that stateChanged receives for a layout change.
     */
    public BindingParameter getParameter() {
        return new BindingParameter(this, LAYOUT);
    }

    public Brush getPackageManagerDialogStyle() {
        return packageManagerDialogStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setPackageManagerDialogStyle(Brush value) {
        // This is an identity comparison, so an equal but distinct Brush still records an edit.
        if (value != packageManagerDialogStyle) {
            recordChange(PACKAGE_MANAGER_DIALOG_STYLE, this, packageManagerDialogStyle, value);
            storePackageManagerDialogStyle(value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setSharedPackageManagerDialogStyle(SharedBrush value) {
        // The value must be a Brush or null; no edit is recorded, and listeners are told even when
        // it is the current value.
        storePackageManagerDialogStyle((Brush) value);
    }

    private void storePackageManagerDialogStyle(Brush value) {
        Brush old = packageManagerDialogStyle;
        packageManagerDialogStyle = value;
        // Value listeners are told first, then state listeners, each with a fresh
        // BindingParameter.
        packageManagerDialogStyleListeners.fireValueChanged(new BindingParameter(this, PACKAGE_MANAGER_DIALOG_STYLE), value, old);
        stateChanged(new BindingParameter(this, PACKAGE_MANAGER_DIALOG_STYLE), value, old);
    }

    public void addPackageManagerDialogStyleListener(ChangeListener listener) {
        packageManagerDialogStyleListeners.addListener(listener);
    }

    public void removePackageManagerDialogStyleListener(ChangeListener listener) {
        packageManagerDialogStyleListeners.removeListener(listener);
    }

    public BindingParameter getPackageManagerDialogStyleParameter() {
        return new BindingParameter(this, PACKAGE_MANAGER_DIALOG_STYLE);
    }

    public Brush getPopupBrowserDialogStyle() {
        return popupBrowserDialogStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setPopupBrowserDialogStyle(Brush value) {
        // Follows the same rule as the package manager brush: only a different reference is
        // recorded and stored.
        if (value != popupBrowserDialogStyle) {
            recordChange(POPUP_BROWSER_DIALOG_STYLE, this, popupBrowserDialogStyle, value);
            storePopupBrowserDialogStyle(value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void setSharedPopupBrowserDialogStyle(SharedBrush value) {
        // The shared brush must be a Brush or null; it is stored and notified without an edit.
        storePopupBrowserDialogStyle((Brush) value);
    }

    private void storePopupBrowserDialogStyle(Brush value) {
        Brush old = popupBrowserDialogStyle;
        popupBrowserDialogStyle = value;
        popupBrowserDialogStyleListeners.fireValueChanged(new BindingParameter(this, POPUP_BROWSER_DIALOG_STYLE), value, old);
        stateChanged(new BindingParameter(this, POPUP_BROWSER_DIALOG_STYLE), value, old);
    }

    public void addPopupBrowserDialogStyleListener(ChangeListener listener) {
        popupBrowserDialogStyleListeners.addListener(listener);
    }

    public void removePopupBrowserDialogStyleListener(ChangeListener listener) {
        popupBrowserDialogStyleListeners.removeListener(listener);
    }

    public BindingParameter getPopupBrowserDialogStyleParameter() {
        return new BindingParameter(this, POPUP_BROWSER_DIALOG_STYLE);
    }

    public TextStyle getTabSelectorTextStyle() {
        return tabSelectorTextStyle;
    }

    /** Sets the value as an edit that can be undone. */
    public void setTabSelectorTextStyle(TextStyleImpl value) {
        // The TextStyleImpl is compared and stored as a TextStyle, and the same reference records
        // nothing.
        if ((TextStyle) value != tabSelectorTextStyle) {
            recordChange(TAB_SELECTOR_TEXT_STYLE, this, tabSelectorTextStyle, (TextStyle) value);
            storeTabSelectorTextStyle((TextStyle) value);
        }
    }

    /** Sets the value without recording an edit; listeners hear of it. */
    public void overrideTabSelectorTextStyle(TextStyle value) {
        // Skips both recording and the equality check, so listeners hear even a repeat of the
        // current style.
        storeTabSelectorTextStyle(value);
    }

    private void storeTabSelectorTextStyle(TextStyle value) {
        TextStyle old = tabSelectorTextStyle;
        tabSelectorTextStyle = value;
        tabSelectorTextStyleListeners.fireValueChanged(new BindingParameter(this, TAB_SELECTOR_TEXT_STYLE), value, old);
        // Tab selector listeners are told before the state's listeners.
        stateChanged(new BindingParameter(this, TAB_SELECTOR_TEXT_STYLE), value, old);
    }

    public void addTabSelectorTextStyleListener(ChangeListener listener) {
        tabSelectorTextStyleListeners.addListener(listener);
    }

    public void removeTabSelectorTextStyleListener(ChangeListener listener) {
        tabSelectorTextStyleListeners.removeListener(listener);
    }

    /**
     * Names the same pair of this state and TAB_SELECTOR_TEXT_STYLE that tab selector listeners
     * receive as the source.
     */
    public BindingParameter getTabSelectorTextStyleBinding() {
        return new BindingParameter(this, TAB_SELECTOR_TEXT_STYLE);
    }
}
