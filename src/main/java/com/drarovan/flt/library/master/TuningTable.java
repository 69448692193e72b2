/*
 * Computes a 128-entry frequency table from a reference pitch; setReference stores a new reference
 * and recomputes every entry.
 */
package com.drarovan.flt.library.master;

/** A tuning table: the frequency of each of the 128 MIDI keys, equal-tempered around A4 until changed. */
public class TuningTable extends unnamed.ModuleComponent {
    private final double[] frequencies = new double[128];
    private double reference = 440.0;

    /**
     * Field initializers have already set reference to 440.0 when this body runs, so the first
     * fill uses that value.
     */
    public TuningTable() {
        init();
    }

    /** Fills the table with equal temperament around the reference pitch of key 69. */
    public void init() {
        for (int key = 0; key < frequencies.length; key++) {
            // Each semitone multiplies by 2^(1/12): with reference 440, key 69 gives 440.0, key 81
            // gives 880.0 and key 60 about 261.63.
            frequencies[key] = reference * Math.pow(2, (key - 69) / 12.0);
        }
    }

    /**
     * Resets only the reference; setReference then refills the whole table.
     */
    public void initDefaults() {
        setReference(440.0);
    }

    public void setReference(double reference) {
        this.reference = reference;
        init();
    }
}
