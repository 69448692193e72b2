/*
 * Pairs a saved version's text with the boolean value that chooses the installed version instead.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;

/** A version of a used plug-in that the project was saved with, and whether the installed version is used in its place. */
public interface ConflictVersion {

    /**
     * The saved version, as text for display.
     */
    String getVersionText();

    /** Whether the installed version is used in place of this one: the row's "Use the installed version" button shows and sets it. */
    BooleanValue getUseVersionProperty();
}
