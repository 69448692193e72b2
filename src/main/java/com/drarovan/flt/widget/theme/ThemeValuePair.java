/*
 * Builds a ValuePair of two references that is frozen before it is handed out; create() is the
 * public way to get one.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Reference;

public class ThemeValuePair extends ValuePair {
    static final boolean assertionsDisabled = !ThemeValuePair.class.desiredAssertionStatus();

    // Builds a pair from the two references and freezes it.
    public static ThemeValuePair create(Reference ref, Reference ref2) {
        ThemeValuePair pair = new ThemeValuePair();
        pair.initPair(ref, ref2);
        pair.freeze();
        // The frozen check runs only when assertions are enabled for ThemeValuePair.
        if (!assertionsDisabled && !pair.isFrozen()) {
            throw new AssertionError();
        } else {
            return pair;
        }
    }

    protected final void initPair(Reference ref, Reference ref2) {
        setPair(ref, ref2);
    }

    /**
     * Protected, so outside code gets instances through create(), which guarantees the freeze
     * step.
     */
    protected ThemeValuePair() {
    }
}
