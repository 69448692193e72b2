/*
 * Holds the output chooser style as a style setting whose value sits in an OutputChooserState
 * context. Each method that takes a context casts it to OutputChooserState and works on that
 * state's chooser style, base and hover values, listeners or fill, so the setting keeps nothing
 * per context. The generic StyleSetting setters cast their argument to ChooserStyleValue and hand
 * it to the typed setters, and the generic getters return getChooserStyle or getFill. The value
 * type is whatever ContextRegistry.aUL() returns, and setUpDefaults does nothing.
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
import unnamed.ChooserStyleValue;
import unnamed.ContextRegistry;
import unnamed.ChooserStyleEditor;

public class OutputChooserStyle extends StyleSetting {

    // Assertions follow the status of the owning style class.
    static final boolean assertionsDisabled = !OutputChooserStyleHost.class.desiredAssertionStatus();

    public OutputChooserStyle() {
        // Name and key are one string; SHARED is the reference strength, and the 0 and the two
        // false flags are passed to StyleSetting untouched.
        super("output_chooser_style", 0, ReferenceStrength.SHARED, "output_chooser_style", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getSliderStyle();
    }

    /**
     * Assigns outputChooserStyle on the state directly, while the getter reads via
     * getOutputChooserStyle(). A context of another class throws ClassCastException.
     */
    public void setChooserStyle(final ChangeContext changecontext, final ChooserStyleValue chooserstylevalue) {
        // If assertions are enabled, a null context fails here with AssertionError. If not, the
        // cast lets null through and the field write throws NullPointerException.
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((OutputChooserState) changecontext).outputChooserStyle = chooserstylevalue;
            return;
        }
    }

    public ChooserStyleValue getChooserStyle(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((OutputChooserState) changecontext).getOutputChooserStyle();
        }
    }

    /**
     * Despite the ChooserStyleValue parameter, only a ChooserStyleEditor gets past the cast. Any
     * other value throws ClassCastException before the state is changed.
     */
    public void setBaseChooserStyle(final ChangeContext changecontext, final ChooserStyleValue chooserstylevalue) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((OutputChooserState) changecontext).setBaseOutputChooserStyle((ChooserStyleEditor) chooserstylevalue);
            return;
        }
    }

    /**
     * The hover value goes to the state without narrowing.
     */
    public void setHoverChooserStyle(final ChangeContext changecontext, final ChooserStyleValue chooserstylevalue) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((OutputChooserState) changecontext).setHoverOutputChooserStyle(chooserstylevalue);
            return;
        }
    }

    /**
     * The listener is registered on the context's OutputChooserState rather than kept by this
     * setting.
     */
    @Override
    public void addChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((OutputChooserState) changecontext).addOutputChooserStyleListener(changelistener);
            return;
        }
    }

    @Override
    public void removeChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((OutputChooserState) changecontext).removeOutputChooserStyleListener(changelistener);
            return;
        }
    }

    /**
     * Serves as the accessor, layout and binding below, so the returned BindingParameter must be
     * usable as StyleAccessor, StyleLayout and StyleBinding.
     */
    public BindingParameter getFill(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((OutputChooserState) changecontext).getOutputChooserStyleFill();
        }
    }

    @Override
    public ObjectType getValueType() {
        return ContextRegistry.aUL();
    }

    protected void setUpDefaults() {
    }

    /**
     * A StyleValue that is not a ChooserStyleValue throws ClassCastException, and the base variant
     * below also needs a ChooserStyleEditor.
     */
    @Override
    public void setHoverStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setHoverChooserStyle(changecontext, (ChooserStyleValue) stylevalue);
    }

    @Override
    public void setBaseStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setBaseChooserStyle(changecontext, (ChooserStyleValue) stylevalue);
    }

    @Override
    public void setStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setChooserStyle(changecontext, (ChooserStyleValue) stylevalue);
    }

    @Override
    public StyleValue getStyleValue(final ChangeContext changecontext) {
        return getChooserStyle(changecontext);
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
     * Object-typed counterparts of the hover and base setters, with the same casts and the same
     * exceptions on wrongly typed values.
     */
    @Override
    public void setHoverValue(final ChangeContext changecontext, final Object obj) {
        setHoverChooserStyle(changecontext, (ChooserStyleValue) obj);
    }

    @Override
    public void setBaseValue(final ChangeContext changecontext, final Object obj) {
        setBaseChooserStyle(changecontext, (ChooserStyleValue) obj);
    }

    @Override
    public StyleLayout getStyleLayout(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public Object getValue(final ChangeContext changecontext) {
        return getChooserStyle(changecontext);
    }

    @Override
    public StyleBinding getStyleBinding(final ChangeContext changecontext) {
        return getFill(changecontext);
    }
}
