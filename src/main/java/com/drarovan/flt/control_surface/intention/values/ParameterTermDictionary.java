/*
 * Replaces terms in table order, case-sensitively, and stops as soon as the name fits; spaces are
 * removed only as a last step, and the result can still exceed the limit.
 */
package com.drarovan.flt.control_surface.intention.values;

/**
 * Shortens the names of parameters for the small displays of controllers: the common long terms
 * are replaced by their abbreviations, and then the spaces are dropped, until the name fits.
 */
public final class ParameterTermDictionary {
    private static final String[][] TERMS = {
        {"Frequency", "Freq"}, {"Resonance", "Res"}, {"Modulation", "Mod"}, {"Oscillator", "Osc"},
        {"Envelope", "Env"}, {"Feedback", "Fdbk"}, {"Velocity", "Vel"}, {"Amount", "Amt"},
        {"Attack", "Att"}, {"Decay", "Dec"}, {"Sustain", "Sus"}, {"Release", "Rel"},
        {"Volume", "Vol"}, {"Level", "Lvl"}, {"Filter", "Flt"}, {"Output", "Out"}, {"Input", "In"},
    };

    private ParameterTermDictionary() {
    }

    public static String shorten(String name, int maxChars) {
        // Example: "Filter Frequency" with maxChars 10 becomes "Filter Freq" (11 characters),
        // passes the terms that do not match, then becomes "Flt Freq" (8) and stops; replace
        // changes every occurrence of a term.
        for (int i = 0; i < TERMS.length && name.length() > maxChars; i++) {
            name = name.replace(TERMS[i][0], TERMS[i][1]);
        }
        return name.length() > maxChars ? name.replace(" ", "") : name;
    }
}
