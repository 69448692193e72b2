package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** The menu style group of the platform theme: the object type of its style states and the slots of their references. */
public class CursorFrameStyleHost extends StyleHostBase {
    public CursorFrameStyleHost() {
        super("menu_style", 0);
    }

    /** A new cursor frame state from the given one. */
    public StyleValue createCursorFrame(StyleValue state) {
        return copyOf(state);
    }

    public ParentRef getPrimarySlot() { return reference("primary_slot", ReferenceStrength.SHARED); }
    public ParentRef getSecondarySlot() { return reference("secondary_slot", ReferenceStrength.SHARED); }
    public ParentRef getTertiarySlot() { return reference("tertiary_slot", ReferenceStrength.SHARED); }
    public ParentRef getQuaternarySlot() { return reference("quaternary_slot", ReferenceStrength.SHARED); }
    public ParentRef getQuinarySlot() { return reference("quinary_slot", ReferenceStrength.SHARED); }
    public ParentRef getSenarySlot() { return reference("senary_slot", ReferenceStrength.SHARED); }
    public ParentRef getSeptenarySlot() { return reference("septenary_slot", ReferenceStrength.SHARED); }
    public ParentRef getOctonarySlot() { return reference("octonary_slot", ReferenceStrength.SHARED); }
    public ParentRef getNonarySlot() { return reference("nonary_slot", ReferenceStrength.SHARED); }
    public ParentRef getDenarySlot() { return reference("denary_slot", ReferenceStrength.SHARED); }
}
