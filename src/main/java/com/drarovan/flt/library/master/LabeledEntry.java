/*
 * Holds a label and a setup flag: subclasses call initLabel, then finishSetup. isFixed and
 * getSortPriority return constant defaults, false and 0, which subclasses may override.
 */
package com.drarovan.flt.library.master;

/** An entry of the library with a label, whether it is fixed and its sort priority; nothing sorts by them yet. */
public abstract class LabeledEntry {
    private String label;
    private boolean setUp;

    protected void initLabel(String label) {
        this.label = label;
    }

    /** Marks the entry as complete once its label is set. */
    protected void finishSetup() {
        // Nothing checks that initLabel ran first, so an entry can be marked set up with a null
        // label.
        setUp = true;
    }

    /**
     * Null until initLabel has run.
     */
    public String getLabel() {
        return label;
    }

    public boolean isSetUp() {
        return setUp;
    }

    public boolean isFixed() {
        return false;
    }

    public int getSortPriority() {
        return 0;
    }
}
