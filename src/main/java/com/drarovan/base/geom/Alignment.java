/*
 * Plain enum constants with no behaviour; code compares them by identity.
 */
package com.drarovan.base.geom;

/** Where a placed item goes: along the horizontal or vertical axis, or against the bottom. */
public enum Alignment {
    HORIZONTAL, VERTICAL, BOTTOM
}
