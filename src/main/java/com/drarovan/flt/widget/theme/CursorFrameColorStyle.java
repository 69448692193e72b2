/*
 * Exposes the cursor frame colour as one style setting whose value is held in a CursorFrameState
 * context. Each method that takes a context casts it to CursorFrameState and then reads or writes
 * that state's colour, base colour, hover colour, listeners or fill, so the setting itself keeps
 * no per-context data. The generic StyleSetting setters cast their value to Reference and forward
 * to the typed setters. The generic getters forward to getFrameColor or getFill, and the defaults
 * step does nothing.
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

public class CursorFrameColorStyle extends StyleSetting {

    // Assertions follow the status of the owning style class.
    static final boolean assertionsDisabled = !CursorFrameStyleHost.class.desiredAssertionStatus();

    public CursorFrameColorStyle() {
        // The name and the key are the same string; SHARED is the reference strength, and the 0
        // and both false flags go to StyleSetting as they are.
        super("cursor_frame_color", 0, ReferenceStrength.SHARED, "cursor_frame_color", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getMenuStyle();
    }

    /**
     * Assigns the state's field directly, whereas getFrameColor reads through
     * getCursorFrameColor(). A context that is not a CursorFrameState throws ClassCastException.
     */
    public void setFrameColor(final ChangeContext changecontext, final Reference reference1) {
        // With assertions on, a null context stops here with AssertionError. With them off, the
        // null passes the cast and the field write throws NullPointerException.
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((CursorFrameState) changecontext).cursorFrameColor = reference1;
            return;
        }
    }

    public Reference getFrameColor(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((CursorFrameState) changecontext).getCursorFrameColor();
        }
    }

    /**
     * The value must be an EndpointRef, which is narrower than the declared Reference, or the cast
     * throws ClassCastException before the state is changed.
     */
    public void setBaseFrameColor(final ChangeContext changecontext, final Reference reference1) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((CursorFrameState) changecontext).setBaseCursorFrameColor((EndpointRef) reference1);
            return;
        }
    }

    /**
     * Passes the Reference on without the EndpointRef narrowing that the base setter applies.
     */
    public void setHoverFrameColor(final ChangeContext changecontext, final Reference reference1) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((CursorFrameState) changecontext).setHoverCursorFrameColor(reference1);
            return;
        }
    }

    /**
     * Listeners are registered on the given context's state rather than on this setting.
     */
    @Override
    public void addChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((CursorFrameState) changecontext).addCursorFrameColorListener(changelistener);
            return;
        }
    }

    @Override
    public void removeChangeListener(final ChangeContext changecontext, final ChangeListener changelistener) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            ((CursorFrameState) changecontext).removeCursorFrameColorListener(changelistener);
            return;
        }
    }

    /**
     * Its result is returned as the accessor, layout and binding below, so BindingParameter has to
     * be usable as all three of those types.
     */
    public BindingParameter getFill(final ChangeContext changecontext) {
        if (!assertionsDisabled && changecontext == null) {
            throw new AssertionError();
        } else {
            return ((CursorFrameState) changecontext).getCursorFrameColorFill();
        }
    }

    @Override
    public ObjectType getValueType() {
        return ContextRegistry.Vgs();
    }

    protected void setUpDefaults() {
    }

    /**
     * A StyleValue that is not a Reference throws ClassCastException here, and setBaseStyleValue
     * further needs an EndpointRef.
     */
    @Override
    public void setHoverStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setHoverFrameColor(changecontext, (Reference) stylevalue);
    }

    @Override
    public void setBaseStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setBaseFrameColor(changecontext, (Reference) stylevalue);
    }

    @Override
    public void setStyleValue(final ChangeContext changecontext, final StyleValue stylevalue) {
        setFrameColor(changecontext, (Reference) stylevalue);
    }

    @Override
    public StyleValue getStyleValue(final ChangeContext changecontext) {
        return getFrameColor(changecontext);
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
     * Object-typed forms of the hover and base setters, with the same casts and the same
     * exceptions for values of the wrong type.
     */
    @Override
    public void setHoverValue(final ChangeContext changecontext, final Object obj) {
        setHoverFrameColor(changecontext, (Reference) obj);
    }

    @Override
    public void setBaseValue(final ChangeContext changecontext, final Object obj) {
        setBaseFrameColor(changecontext, (Reference) obj);
    }

    @Override
    public StyleLayout getStyleLayout(final ChangeContext changecontext) {
        return getFill(changecontext);
    }

    @Override
    public Object getValue(final ChangeContext changecontext) {
        return getFrameColor(changecontext);
    }

    @Override
    public StyleBinding getStyleBinding(final ChangeContext changecontext) {
        return getFill(changecontext);
    }
}
