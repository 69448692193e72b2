/*
 * Subclasses supply a Schema and override the empty hooks; the base keeps the bipolar flag and the
 * name of the pending undo step.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.BaseNode;

/**
 * Base of the macro devices: a node with a name and a bipolar flag, set up by flushPending and its
 * defaults. A change of the flag runs onBipolarChanged; the name hooks are left to the macro to call.
 */
public abstract class MacroBase extends BaseNode {
    protected boolean bipolar;
    private String undoStepName;

    protected abstract Schema getSchema();

    /**
     * Brings the macro to its initial state before the defaults are set.
     */
    protected void flushPending() {
        // Sets the field directly rather than through setBipolar, so onBipolarChanged does not run
        // during the reset.
        bipolar = false;
        undoStepName = null;
    }

    protected void initDefaults() {
    }

    protected void setupDefaults() {
    }

    protected void onNameSet(String name) {
    }

    protected void onNameChanged(String name) {
    }

    protected void setBipolar(boolean bipolar) {
        // Only a real change reaches the hook: setting true twice in a row runs onBipolarChanged
        // once.
        if (this.bipolar != bipolar) {
            this.bipolar = bipolar;
            onBipolarChanged(bipolar);
        }
    }

    protected void onBipolarChanged(boolean bipolar) {
    }

    /**
     * Keeps the name of the undo step that the following changes make; nothing reads it yet.
     */
    protected void beginUndoStep(String name) {
        undoStepName = name;
    }

    /**
     * The position of the macro among its owner's children, or -1 when it has no owner.
     */
    public int getIndex() {
        ChangeContext owner = getParent();
        // indexOf also gives -1 when the owner's child list does not hold this macro. Example: as
        // the owner's third child it returns 2.
        return owner == null ? -1 : owner.getChildObjects(null).indexOf(this);
    }
}
