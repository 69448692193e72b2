/*
 * Each groove setting comes back as an AutomatableRangedValue, which scripts read and set.
 */
package com.drarovan.base.control_surface.iface;

/**
 * The groove of the project, as a controller script sees it.
 */
public interface Groove {

    /**
     * The enabled switch is also a ranged value.
     */
    AutomatableRangedValue getEnabled();

    AutomatableRangedValue getShuffleAmount();

    AutomatableRangedValue getShuffleRate();

    AutomatableRangedValue getAccentAmount();

    AutomatableRangedValue getAccentRate();

    AutomatableRangedValue getAccentPhase();
}
