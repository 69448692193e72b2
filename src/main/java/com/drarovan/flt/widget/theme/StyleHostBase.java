/*
 * Gives style groups members that are registered lazily. The reference and property methods look a
 * name up among the group's members and create and add a member only when none exists, so each
 * name maps to one member however often it is asked for.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyleValue;

import unnamed.NodeContextBase;
import unnamed.ParentRef;
import unnamed.Property;
import unnamed.ReferenceStrength;

/**
 * A style group whose states hold references: it keeps the members their references are recorded
 * under and resolves the core object that stands for a holder.
 */
public abstract class StyleHostBase extends NodeContextBase {
    protected StyleHostBase(String name, int id) {
        super(name, id);
    }

    /** The core object of a holder of this group: the holder itself. */
    public StyleValue resolveCoreObject(StyleValue holder) {
        // Returns the holder unchanged; a subclass can override this to map a holder to another
        // object.
        return holder;
    }

    /** The reference member under name, registered on first use; a strong one owns its value. */
    protected final ParentRef reference(String name, ReferenceStrength strength) {
        Object member = findMemberByName(name);
        if (member == null) {
            member = new ParentRef(name, 0, strength, null, false);
            addField(member);
        }
        // If a member of another kind is already registered under this name, the cast throws
        // ClassCastException.
        return (ParentRef) member;
    }

    /** The value member under name, registered on first use. */
    protected final Property property(String name) {
        Object member = findMemberByName(name);
        if (member == null) {
            member = new Property(name, 0);
            addField(member);
        }
        return (Property) member;
    }
}
