/*
 * Three output roles, whose ordinals follow the declared order.
 */
package com.drarovan.flt.prefs;

/** What an output channel feeds: a plain output, the speakers or the headphones. */
public enum OutputRole {
    NORMAL_OUTPUT, SPEAKERS, HEADPHONES
}
