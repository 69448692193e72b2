/*
 * Plain enum constants with no behaviour; code compares them by identity.
 */
package com.drarovan.base.geom;

/** A side of a rectangle. */
public enum Side {
    TOP, BOTTOM, LEFT, RIGHT
}
