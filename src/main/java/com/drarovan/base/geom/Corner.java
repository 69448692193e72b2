/*
 * Plain enum constants with no behaviour; code compares them by identity.
 */
package com.drarovan.base.geom;

/** A corner of a rectangle. */
public enum Corner {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
