/*
 * Declares the menu_style style group. createContext makes its states CursorFrameState instances,
 * and createSettings registers the cursor frame colour and play button settings. Ten slot getters
 * name shared references, from primary to denary.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** The menu style group of the platform theme: the object type of its style states and the slots of their references. */
public class CursorFrameStyleHost extends StyleHostBase {
    public CursorFrameStyleHost() {
        super("menu_style", 0);
    }

    @Override
    protected ChangeContext createContext() {
        return new CursorFrameState();
    }

    /** Declares the settings that name this group as the type they belong to. */
    @Override
    protected void createSettings() {
        register(new CursorFrameColorStyle());
        register(new PlayButtonStyle());
    }

    /** The cursor frame state as a state of this type: a state is its own root view. */
    public StyleValue createCursorFrame(StyleValue state) {
        return state;
    }

    /**
     * Every call passes the slot's name and SHARED strength to reference, and each getter differs
     * from the others only in the name it passes.
     */
    public ParentRef getPrimarySlot() { return reference("primary", ReferenceStrength.SHARED); }
    public ParentRef getSecondarySlot() { return reference("secondary", ReferenceStrength.SHARED); }
    public ParentRef getTertiarySlot() { return reference("tertiary", ReferenceStrength.SHARED); }
    public ParentRef getQuaternarySlot() { return reference("quaternary", ReferenceStrength.SHARED); }
    public ParentRef getQuinarySlot() { return reference("quinary", ReferenceStrength.SHARED); }
    public ParentRef getSenarySlot() { return reference("senary", ReferenceStrength.SHARED); }
    public ParentRef getSeptenarySlot() { return reference("septenary", ReferenceStrength.SHARED); }
    public ParentRef getOctonarySlot() { return reference("octonary", ReferenceStrength.SHARED); }
    public ParentRef getNonarySlot() { return reference("nonary", ReferenceStrength.SHARED); }
    public ParentRef getDenarySlot() { return reference("denary", ReferenceStrength.SHARED); }
}
