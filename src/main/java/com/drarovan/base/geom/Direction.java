/*
 * isHorizontal lets callers pick the axis without checking each constant.
 */
package com.drarovan.base.geom;

/** A direction on the screen, such as the one a panel collapses towards. */
public enum Direction {
    LEFT, RIGHT, UP, DOWN;

    public boolean isHorizontal() {
        return this == LEFT || this == RIGHT;
    }
}
